/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler writes
 * into each app. This app declares no instance binding adapters, so it has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
