/*
 * Marker type for the payment callback; every use in this package casts it to
 * GooglePlayPaymentCallback.
 */
package c.f.a.billing.google;

public interface PaymentCallback {

}
