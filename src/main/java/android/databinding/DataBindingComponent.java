package android.databinding;

/**
 * The component handed to every binding's constructor, bind and inflate methods. The data-binding
 * compiler writes this interface with one getter per instance binding adapter; the project declares
 * none, so it has no members and the default component stays null.
 */
public interface DataBindingComponent {
}
