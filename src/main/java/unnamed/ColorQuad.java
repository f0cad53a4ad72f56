/*
 * Immutable set of four packed color values. The copy method keeps the existing color for each
 * unspecified argument, and equality goes through ColorValues.areEqual.
 */
package unnamed;

public final class ColorQuad {
    public final long containerColor;

    public final long contentColor;

    public final long borderColor;

    public final long disabledColor;

    public ColorQuad(long containerColor, long contentColor, long borderColor, long disabledColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
    }

    // A value of 16 means "unspecified" and keeps the current color.
    public final ColorQuad copy(long newContainerColor, long newContentColor, long newBorderColor, long newDisabledColor) {
        // Each argument is resolved on its own. For example, copy(16, c, 16, 16) keeps the
        // container, border and disabled colors and only replaces the content color with c.
        if (newContainerColor == 16) {
            newContainerColor = this.containerColor;
        }
        long resolvedContainer = newContainerColor;
        if (newContentColor == 16) {
            newContentColor = this.contentColor;
        }
        long resolvedContent = newContentColor;
        if (newBorderColor == 16) {
            newBorderColor = this.borderColor;
        }
        long resolvedBorder = newBorderColor;
        if (newDisabledColor == 16) {
            newDisabledColor = this.disabledColor;
        }
        return new ColorQuad(resolvedContainer, resolvedContent, resolvedBorder, newDisabledColor);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. A null or non-ColorQuad argument is unequal.
        // Otherwise the four colors are compared in field order, stopping at the first mismatch.
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorQuad)) {
            return false;
        }
        ColorQuad that = (ColorQuad) other;
        if (!ColorValues.areEqual(this.containerColor, that.containerColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.contentColor, that.contentColor)) {
            return false;
        }
        if (!ColorValues.areEqual(this.borderColor, that.borderColor)) {
            return false;
        }
        return ColorValues.areEqual(this.disabledColor, that.disabledColor);
    }
    
	@Override
	public final int hashCode() {
		int predicate = ColorValues.hashBase;
		// Folds the four colors in field order with multiplier 31. The container hash times 31
		// seeds the chain, content and border are combined through LongHashing.combine, and the
		// disabled hash is added last.
		return Long.hashCode(disabledColor) + LongHashing.combine(borderColor, LongHashing.combine(contentColor, Long.hashCode(containerColor) * 31, 31), 31);
	}
}
