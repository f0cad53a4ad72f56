/*
 * The two outcomes of a dialog: dismissed, or action performed.
 */
package unnamed;

public enum DialogResult {
    Dismissed,
    ActionPerformed
}
