// Plain stand-in for Google Play Billing's ProxyBillingActivity (which no registry serves). The
// app names it only as the target of the buy intent, which the stand-in client never reaches.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
