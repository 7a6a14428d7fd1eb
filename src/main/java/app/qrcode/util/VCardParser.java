/*
 * Turns vCard-style property strings into PhoneNumber, EmailAddress or Address objects appended to
 * the list given at construction. kind picks which: 0 does nothing with a TextResult, 1 builds a
 * phone, 2 an email, and any other value an address. Each value is split on ";", and the first
 * part is searched for TYPE=WORK, then TYPE=HOME. The last part, or the trailing parts for
 * addresses, holds the value.
 */
package app.qrcode.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import barcode.Address;
import barcode.EmailAddress;
import barcode.PhoneNumber;
import barcode.TextResult;

public final class VCardParser implements Consumer {

    public final int kind;

    public final List entries;

    public VCardParser(Context context, ArrayList entries) {
        kind = 0;
        this.entries = entries;
    }

    public VCardParser(ArrayList entries, int type) {
        kind = type;
        this.entries = entries;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0 -> {
                final TextResult textResult = (TextResult) t;
            }
            case 1 -> {
                final String p = (String) t;

                String[] subparts = p.split(";");
                // the value is the last part
                String p1 = subparts[subparts.length - 1];

                final int type;

                // A type is read only when parameters come before the value: WORK gives 1, HOME
                // gives 2, and anything else or a bare value gives 4, so "TYPE=WORK;555" becomes
                // ("555", 1). Since split drops trailing empty strings, "TYPE=HOME;" is a single
                // part and yields the value "TYPE=HOME" with type 4.
                if (subparts.length > 1) {
                    if (subparts[0].contains("TYPE=WORK")) {
                        type = 1;
                    } else if (subparts[0].contains("TYPE=HOME")) {
                        type = 2;
                    } else {
                        type = 4;
                    }
                } else {
                    type = 4;
                }

                final PhoneNumber phoneNumber = new PhoneNumber(p1, type);
                entries.add(phoneNumber);
            }
            case 2 -> {
                final String p = (String) t;

                String[] subparts = p.split(";");
                // the value is the last part
                String p1 = subparts[subparts.length - 1];

                final int type;

                // Same rule as for phones, but the fallback type is 0.
                if (subparts.length > 1) {
                    if (subparts[0].contains("TYPE=WORK")) {
                        type = 1;
                    } else if (subparts[0].contains("TYPE=HOME")) {
                        type = 2;
                    } else {
                        type = 0;
                    }
                } else {
                    type = 0;
                }

                final EmailAddress emailAddress = new EmailAddress(type, p1, null, null);
                entries.add(emailAddress);
            }
            default -> {
                final String p = (String) t;

                final String[] subparts;
                final int type;
                // Here the type comes from the first part even when there are no parameters.
                if (((subparts = p.split(";")).length) > 0) {
                    if (subparts[0].contains("TYPE=WORK")) {
                        type = 1;
                    } else if (subparts[0].contains("TYPE=HOME")) {
                        type = 2;
                    } else {
                        type = 0;
                    }
                } else {
                    type = 0;
                }

                // with more than two parts, the first two are skipped
                String[] p1 = Arrays.copyOfRange(subparts, subparts.length > 2 ? 2 : 0, subparts.length);

                // For example, "TYPE=HOME;;1 Main St;Springfield" gives type 2 and the lines ["1
                // Main St", "Springfield"]; with two parts or fewer, every part, the first
                // included, becomes a line.
                final Address address = new Address(type, p1);

                entries.add(address);
            }
        }
    }

}
