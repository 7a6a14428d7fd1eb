/*
 * Predicate for finding a shape enum constant by id: kind picks the enum and the comparison, and
 * test casts its argument to that enum.
 */
package ui.model;

import java.util.function.Predicate;

import shapes.InnerShape;
import shapes.OuterShape;
import shapes.PixelShape;

public final class TypeMatchPredicate implements Predicate {
    public final int kind;
    public final int value;

    /**
     * The arguments are the id and then the kind, the reverse of the field order.
     */
    public TypeMatchPredicate(int t, int kind) {
        this.kind = kind;
        this.value = t;

    }
    @Override
    public final boolean test(Object p) {
        boolean matches;
        switch (this.kind) {
            // Kinds 0 to 2 compare getId() directly, for OuterShape, PixelShape and InnerShape.
            case 0:
                matches = ((OuterShape) p).getId() == this.value;
                break;
            case 1:
                matches = ((PixelShape) p).getId() == this.value;
                break;
            case 2:
                matches = ((InnerShape) p).getId() == this.value;
                break;
            // Kinds 3 and 4 and the default defer to each enum's own matchesId, with the id passed
            // first.
            case 3:
                matches = InnerShape.matchesId(this.value, (InnerShape) p);
                break;
            case 4:
                matches = OuterShape.matchesId(this.value, (OuterShape) p);
                break;
            default:
                matches = PixelShape.matchesId(this.value, (PixelShape) p);
                break;
        }
        return matches;
    }
}
