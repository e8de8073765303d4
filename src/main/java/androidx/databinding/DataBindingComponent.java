package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler writes into every app that
 * uses data binding (the runtime library declares it but leaves it out of its jar). It has one
 * getter per class holding instance binding adapters; the app's binding adapters are all static,
 * so it has none.
 */
public interface DataBindingComponent {
}
