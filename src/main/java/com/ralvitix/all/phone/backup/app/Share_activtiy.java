/*
 * Shows one package's details and offers ways to share it. onCreate sets up the back icon and,
 * from Lollipop on, the status bar colour, then looks up the views. It reads the PackageInfo from
 * the "info" extra and calls bindAppInfo, which fills label, icon, version, target SDK and APK
 * path. The blue, drive, gmail and more controls each get a listener class built with this
 * activity, and no ads are loaded here.
 */
package com.ralvitix.all.phone.backup.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Suppresses lint's API-level check for the whole class, on top of the annotation on bindAppInfo.
 */
@SuppressLint("NewApi")
public class Share_activtiy extends AppCompatActivity {

    TextView appNameView, versionView, pathView;
    TextView openView, targetSdkView;
    TextView updateView;
    ImageView iconView;
    PackageInfo packageInfo;
    String packageName;
    Context context;
    LinearLayout blueButton, driveButton, gmailButton;
    Button moreButton;

    @SuppressLint("NewApi")
    private void bindAppInfo() {
        appNameView.setText(getPackageManager().getApplicationLabel(packageInfo.applicationInfo));
        Drawable drawable = getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
        // Saved on the activity so it is still available after binding.
        packageName = packageInfo.packageName;
        iconView.setImageDrawable(drawable);
        // String concatenation turns a null versionName into the text null, so it would show as
        // Version:null.
        versionView.setText("Version:" + packageInfo.versionName);
        targetSdkView.setText(Integer.toString(packageInfo.applicationInfo.targetSdkVersion));
        // sourceDir is the path of the installed base APK.
        pathView.setText(packageInfo.applicationInfo.sourceDir);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.monster_share_activity);

        context = this;
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new ShareActivityCloseListener(this));
        // setStatusBarColor exists from Lollipop on and needs system bar drawing on and
        // translucent status off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        iconView = (ImageView) findViewById(R.id.icon_iv);
        appNameView = (TextView) findViewById(R.id.appname_tv);
        versionView = (TextView) findViewById(R.id.version_tv);
        targetSdkView = (TextView) findViewById(R.id.targetsdk_tv);
        pathView = (TextView) findViewById(R.id.path_tv);
        openView = (TextView) findViewById(R.id.open_tv);
        updateView = (TextView) findViewById(R.id.update_tv);

        try {
            // If the extra is missing or of another type, the exception is printed and packageInfo
            // stays null.
            packageInfo = (PackageInfo) getIntent().getExtras().get("info");


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after all detail views are found, since it writes into each of them.
        bindAppInfo();

        blueButton= (LinearLayout)findViewById(R.id.lin_blue);
        driveButton= (LinearLayout)findViewById(R.id.lin_drive);
        gmailButton= (LinearLayout)findViewById(R.id.lin_gmail);
        moreButton= (Button) findViewById(R.id.more_share);

        // The share controls are wired only after bindAppInfo, so packageInfo and packageName are
        // already set when their listeners are created.
        blueButton.setOnClickListener(new BlueClickListener(this));
        driveButton.setOnClickListener(new DriveClickListener(this));
        gmailButton.setOnClickListener(new GmailClickListener(this));
        moreButton.setOnClickListener(new MoreClickListener(this));


    }

}
