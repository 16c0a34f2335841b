package android.databinding;

/** What the data-binding processor writes when no BindingAdapter needs an instance. */
public interface DataBindingComponent {
}
