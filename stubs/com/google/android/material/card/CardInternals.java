// Stand-in for MaterialCardView's package-private hooks (com.google.android.material:material), which the card helper copy calls.
package com.google.android.material.card;

import android.graphics.drawable.Drawable;

public final class CardInternals {
    private CardInternals() {
    }

    public static float cardViewRadius(MaterialCardView card) {
        return card.getCardViewRadius();
    }

    public static void setAncestorContentPadding(MaterialCardView card, int left, int top, int right, int bottom) {
        card.setAncestorContentPadding(left, top, right, bottom);
    }

    public static void setBackgroundInternal(MaterialCardView card, Drawable drawable) {
        card.setBackgroundInternal(drawable);
    }
}
