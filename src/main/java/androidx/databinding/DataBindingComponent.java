package androidx.databinding;

/**
 * The component handed to the binding classes. A data-binding build generates it; every binding
 * adapter here is static, so it declares nothing.
 */
public interface DataBindingComponent {
}
