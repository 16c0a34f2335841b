package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 0x7f04015b;
    public static final int fontProviderAuthority = 0x7f04015d;
    public static final int fontProviderCerts = 0x7f04015e;
    public static final int fontProviderFetchStrategy = 0x7f04015f;
    public static final int fontProviderFetchTimeout = 0x7f040160;
    public static final int fontProviderPackage = 0x7f040161;
    public static final int fontProviderQuery = 0x7f040162;
    public static final int fontStyle = 0x7f040163;
    public static final int fontWeight = 0x7f040165;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f050000;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f06011a;
    public static final int notification_icon_bg_color = 0x7f06011b;
    public static final int ripple_material_light = 0x7f060134;
    public static final int secondary_text_default_material_light = 0x7f060136;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f07007e;
    public static final int compat_button_inset_vertical_material = 0x7f07007f;
    public static final int compat_button_padding_horizontal_material = 0x7f070080;
    public static final int compat_button_padding_vertical_material = 0x7f070081;
    public static final int compat_control_corner_material = 0x7f070082;
    public static final int notification_action_icon_size = 0x7f070147;
    public static final int notification_action_text_size = 0x7f070148;
    public static final int notification_big_circle_margin = 0x7f070149;
    public static final int notification_content_margin_start = 0x7f07014a;
    public static final int notification_large_icon_height = 0x7f07014b;
    public static final int notification_large_icon_width = 0x7f07014c;
    public static final int notification_main_column_padding_top = 0x7f07014d;
    public static final int notification_media_narrow_margin = 0x7f07014e;
    public static final int notification_right_icon_size = 0x7f07014f;
    public static final int notification_right_side_padding_top = 0x7f070150;
    public static final int notification_small_icon_background_padding = 0x7f070151;
    public static final int notification_small_icon_size_as_large = 0x7f070152;
    public static final int notification_subtext_size = 0x7f070153;
    public static final int notification_top_pad = 0x7f070154;
    public static final int notification_top_pad_large_text = 0x7f070155;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f0800c0;
    public static final int notification_bg = 0x7f0800c1;
    public static final int notification_bg_low = 0x7f0800c2;
    public static final int notification_bg_low_normal = 0x7f0800c3;
    public static final int notification_bg_low_pressed = 0x7f0800c4;
    public static final int notification_bg_normal = 0x7f0800c5;
    public static final int notification_bg_normal_pressed = 0x7f0800c6;
    public static final int notification_icon_background = 0x7f0800c7;
    public static final int notification_template_icon_bg = 0x7f0800c8;
    public static final int notification_template_icon_low_bg = 0x7f0800c9;
    public static final int notification_tile_bg = 0x7f0800ca;
    public static final int notify_panel_notification_icon_bg = 0x7f0800cb;
  }

  public static final class id {
    public static final int dataBinding = 0x7f0900db;
    private id() {}

    public static final int action_container = 0x7f090031;
    public static final int action_divider = 0x7f090033;
    public static final int action_image = 0x7f090034;
    public static final int action_text = 0x7f09003a;
    public static final int actions = 0x7f09003c;
    public static final int async = 0x7f090049;
    public static final int blocking = 0x7f090054;
    public static final int chronometer = 0x7f0900b6;
    public static final int forever = 0x7f090120;
    public static final int icon = 0x7f090146;
    public static final int icon_group = 0x7f090147;
    public static final int info = 0x7f09015b;
    public static final int italic = 0x7f090160;
    public static final int line1 = 0x7f0901ab;
    public static final int line3 = 0x7f0901ac;
    public static final int normal = 0x7f090222;
    public static final int notification_background = 0x7f090223;
    public static final int notification_main_column = 0x7f090224;
    public static final int notification_main_column_container = 0x7f090225;
    public static final int right_icon = 0x7f09026d;
    public static final int right_side = 0x7f09026e;
    public static final int text = 0x7f090337;
    public static final int text2 = 0x7f090338;
    public static final int time = 0x7f090346;
    public static final int title = 0x7f090348;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 0x7f0a0013;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0c013d;
    public static final int notification_action_tombstone = 0x7f0c013e;
    public static final int notification_template_custom_big = 0x7f0c013f;
    public static final int notification_template_icon_group = 0x7f0c0140;
    public static final int notification_template_part_chronometer = 0x7f0c0141;
    public static final int notification_template_part_time = 0x7f0c0142;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f0f0150;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f100142;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f100143;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f100144;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f100145;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f100146;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f1001f6;
    public static final int Widget_Compat_NotificationActionText = 0x7f1001f7;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 0x7f04015d, 0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04015b, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f040480 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
