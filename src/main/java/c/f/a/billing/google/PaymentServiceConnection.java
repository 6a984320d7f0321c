/*
 * Publishes the bound payment service's binder in GooglePlayBilling.payBinder, which the restore
 * and sync paths use to send receipts, and clears it when the service disconnects.
 */
package c.f.a.billing.google;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.auth.task.SdkServiceBinder;

public class PaymentServiceConnection implements ServiceConnection {

    public PaymentServiceConnection(GooglePlayBilling billing) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // If the binder is not an SdkServiceBinder, the cast exception is printed and
            // payBinder keeps its previous value.
            GooglePlayBilling.payBinder = (SdkServiceBinder) service;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        GooglePlayBilling.payBinder = null;
    }
}
