// Stand-in for the check Play Billing's flow builder runs over each product (com.android.billingclient:billing), not served here.
package billing;

import java.util.function.Consumer;

/** Every product of a billing flow must be given. */
public final class ProductDetailsMapper implements Consumer {
    @Override
    public void accept(Object productDetailsParams) {
        if (productDetailsParams == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
