// Stand-in for the face-payment service that FacePayActivtiy hands a confirmed payment to (a payment
// service, not rebuilt; no SDK for it is served): it takes the merchant code and the calling app's
// package name and answers every payment as not paid.
package stub.facepay;

import android.app.Activity;
import android.os.Bundle;

public class FaceScanActivity extends Activity {
    public static final String MERCHANT_CODE = "merchantCode";
    public static final String PACKAGE_NAME = "packageName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
