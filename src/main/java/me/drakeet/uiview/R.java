package me.drakeet.uiview;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int alpha_pressed = 2130968616;

    public static final int color_pressed = 2130968825;

    public static final int color_unpressed = 2130968826;

    public static final int radius = 2130969338;

    public static final int ripple_alpha = 2130969349;

    public static final int ripple_color = 2130969350;

    public static final int ripple_duration = 2130969351;

    public static final int shape_type = 2130969528;

    private attr() {
    }

  }

  public static final class color {
    public static final int color_pressed = 2131099714;

    public static final int ripple_color = 2131099954;

    public static final int transparent = 2131099980;

    private color() {
    }

  }

  public static final class dimen {
    public static final int ui_radius = 2131165610;

    private dimen() {
    }

  }

  public static final class id {
    public static final int rectangle = 2131296871;

    public static final int round = 2131296965;

    private id() {
    }

  }

  public static final class style {
    public static final int UIButton = 2131755433;

    private style() {
    }

  }

  public static final class styleable {
    public static final int[] UIButton = new int[] { 2130968616, 2130968825, 2130968826, 2130969338, 2130969349, 2130969350, 2130969351, 2130969528 };

    public static final int UIButton_alpha_pressed = 0;

    public static final int UIButton_color_pressed = 1;

    public static final int UIButton_color_unpressed = 2;

    public static final int UIButton_radius = 3;

    public static final int UIButton_ripple_alpha = 4;

    public static final int UIButton_ripple_color = 5;

    public static final int UIButton_ripple_duration = 6;

    public static final int UIButton_shape_type = 7;

    private styleable() {
    }

  }
}
