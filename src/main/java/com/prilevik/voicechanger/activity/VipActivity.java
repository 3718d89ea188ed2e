/*
 * Shows the subscription offer screen and runs the purchase through a BillingProcessor whose
 * events come back to this activity's IBillingHandler methods. The close button and the back key
 * become active after 1.5 seconds. Closing either finishes back to the caller, when the "id" extra
 * was true, or opens BeginActivity and shows SplActivity's interstitial. A completed purchase
 * stores the subscription, removes ads and grants gems before opening BeginActivity.
 */
package com.prilevik.voicechanger.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.prilevik.voicechanger.R;
import com.prilevik.voicechanger.tinhlinh.Ads;
import com.prilevik.voicechanger.tinhlinh.Helper;
import com.prilevik.voicechanger.tinhlinh.MySetting;
import com.prilevik.voicechanger.tinhlinh.changervoice.ChangerConfigs;

public class VipActivity extends Activity implements BillingProcessor.IBillingHandler {

    private BillingProcessor billingProcessor;
    /**
     * Set true only by onBillingInitialized. Until then the trial button shows a toast instead of
     * subscribing.
     */
    private boolean readyToPurchase = false;
    private Button btFreeTrial;
    private ImageView btCloseTrial;
    /**
     * True only when started with the boolean "id" extra set to true; closing then just finishes
     * and returns to the previous screen.
     */
    boolean isFromMain = false;
    /**
     * Gates the back key: it stays false for the first 1500 ms, so back is ignored until the close
     * button appears.
     */
    boolean isClose = false;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_activity);
        Helper.setColorStatusBar(this, R.color.status_bar);

        btFreeTrial = findViewById(R.id.bt_start_free_trial);
        btCloseTrial = findViewById(R.id.bt_close_free_trial);
        //Lay ve thong tin gioi thieu cac app khac
        getConfigMoregame();
        //InitBanner
        try {
            Ads.initBanner(findViewById(R.id.lnNative),this);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            isClose = false;
            // Without the extra, isFromMain keeps its default of false, which is the path taken
            // when SplActivity opens this screen.
            if (getIntent().hasExtra("id")) {
                //Main
                isFromMain = getIntent().getBooleanExtra("id", false);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        btCloseTrial.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isClose = true;
                //Cho phep tat
                btCloseTrial.setVisibility(View.VISIBLE);
            }
        }, 1500);
        // The public key comes from the BASE64 string resource, and purchase results arrive
        // through the handler methods below.
        billingProcessor = BillingProcessor.newBillingProcessor(this,
                getString(R.string.BASE64), this);
        billingProcessor.initialize();

        btFreeTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (readyToPurchase) {
                    billingProcessor.subscribe(VipActivity.this,getString(R.string.ID_SUBSCRIPTION));
                } else {
                    Toast.makeText(getApplicationContext(),"Unable to initiate purchase",Toast.LENGTH_SHORT).show();
                }
            }
        });

        btCloseTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Same branching as onBackPressed. No isClose check is needed here because an
                    // INVISIBLE button receives no clicks before the delay.
                    if (isFromMain) {
                        finish();
                    } else {
                        showLoading();
                        startActivity(new Intent(getApplicationContext(), BeginActivity.class));
                        // Shows whichever interstitial SplActivity loaded, if any; nothing appears
                        // when ads were removed.
                        SplActivity.showInterstitial();
                        finish();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void getConfigMoregame() {
        try {
            // Fetches the remote value only when the stored one is "false", so a stored value
            // other than "false" is kept as it is.
            if (MySetting.getConfigMoregame(this).equals("false")){
                String config_moregame = ChangerConfigs.getInstance().getConfig().getString("config_moregame");
                //kiem tra xem config_moregame co khong neu khong co(lay ve false) thi dat false
                if (!config_moregame.equals("false")){
                    MySetting.putConfigMoregame(VipActivity.this,config_moregame);
                } else {
                    MySetting.putConfigMoregame(VipActivity.this,"false");
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showLoading() {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIcon(R.drawable.icon);
            progressDialog.setTitle("Loading data...");
            progressDialog.setMessage("Please wait");
            progressDialog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Purchase-flow results go to the billing processor first; only results it does not handle
        // reach the default handling.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        try {
            if (progressDialog!=null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog.cancel();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Releasing the processor ends its billing connection. It is null only if onCreate stopped
        // before creating it.
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            if (isClose) {
                if (isFromMain) {
                    finish();
                } else {
                    showLoading();
                    startActivity(new Intent(getApplicationContext(), BeginActivity.class));
                    SplActivity.showInterstitial();
                    finish();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        try {
            Toast.makeText(this, "Thanks for your Purchased!", Toast.LENGTH_SHORT).show();

            MySetting.setSubscription(VipActivity.this, true);
            MySetting.putRemoveAds(VipActivity.this, true);
            // Adds 999 to the current gem count; for example, 20 gems becomes 1019.
            MySetting.putGems(VipActivity.this, MySetting.getGems(VipActivity.this) + 999);

            VipActivity.this.finish();
            startActivity(new Intent(getApplicationContext(), BeginActivity.class));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Sets both flags to false; the restored history itself is not read here.
        MySetting.setSubscription(VipActivity.this, false);
        MySetting.putRemoveAds(VipActivity.this, false);
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Only a generic toast is shown; errorCode and error are not inspected, and
        // readyToPurchase is left unchanged.
        Toast.makeText(this, "Unable to process billing", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBillingInitialized() {
        readyToPurchase = true;
    }

}
