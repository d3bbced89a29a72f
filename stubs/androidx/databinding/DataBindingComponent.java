/** Stand-in for the androidx data-binding runtime (not served): DataBindingComponent. */
package androidx.databinding;

/**
 * Marker handed to generated binding constructors; this program never supplies one (always null).
 */
public interface DataBindingComponent {
}
