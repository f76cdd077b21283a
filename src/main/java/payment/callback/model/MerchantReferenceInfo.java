/*
 * Wraps a list of affiliate code strings, keeping the given list reference, and prints it in
 * toString.
 */
package payment.callback.model;

import java.util.List;

public class MerchantReferenceInfo {

    public List<String> affiliateCodes;

    public MerchantReferenceInfo(List<String> affiliateCodes) {
        this.affiliateCodes = affiliateCodes;
    }

    @Override
    public String toString() {
        return "TPDMerchantReferenceInfo{" +
                "affiliateCodes=" + affiliateCodes +
                '}';
    }
}
