// Stand-in for the TapPay TPDirect SDK (tech.cherri.tpdirect, not served here): the exception it
// throws for a Google Pay setup that can't be used.
package tech.cherri.tpdirect.exception;

public class TPDGooglePayException extends Exception {
    public TPDGooglePayException(String message) {
        super(message);
    }
}
