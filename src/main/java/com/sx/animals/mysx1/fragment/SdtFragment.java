/*
 * Drives the camera flash as a torch and as a repeating SOS blink, using two image buttons whose
 * view tags ("open" or "close") hold their on/off state. initView loads the images and asks for
 * the camera permission. initListener positions the buttons, opens the camera with the flash off,
 * and only then sets the click listeners. Every click goes through judge, which first clears
 * continueSos so that any running SOS loop winds down, then resets the other button. In SOS mode a
 * background thread posts ON and OFF messages to a Handler on the main thread, where the camera
 * calls actually run; onDestroy stops the loop and releases the camera.
 */
package com.sx.animals.mysx1.fragment;

import android.Manifest;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.utils.XPermission;

public class SdtFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.flashLight)
    ImageButton flashLight;
    @BindView(R.id.sos)
    ImageButton sos;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * Indices as used below, in the order initView fills the array: 0 and 1 are the flashlight
     * button off and on, 2 and 3 are the SOS button off and on, and 4 and 5 are the page
     * background off and on.
     */
    Drawable controlDrawables[] = null;


    public SdtFragment() {

    }

    @Override
    protected void requestServerData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_flash, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        Resources resources = getResources();
        controlDrawables = new Drawable[]{
                resources.getDrawable(R.drawable.flash_light_off),
                resources.getDrawable(R.drawable.flash_light_on),
                resources.getDrawable(R.drawable.sos_off),
                resources.getDrawable(R.drawable.sos_on),
                resources.getDrawable(R.drawable.sdt),
                resources.getDrawable(R.drawable.sdt_on)
        };
        // Both buttons start closed. judge reads these tags to decide whether a click turns its
        // mode on or off, so a tag must be set before any click arrives.
        flashLight.setTag("close");
        sos.setTag("close");
        // The camera itself is opened in initListener; a grant that comes later runs it again.
        doCamera();
    }

    private void doCamera() {
        XPermission.requestPermissions(getActivity(), 101, new String[]{Manifest.permission.CAMERA},
                new XPermission.OnPermissionListener() {

                    @Override
                    public void onPermissionGranted() {
                        // Granted after initListener found the camera closed: open it now.
                        if (camera == null && getView() != null) initListener();
                    }

                    @Override
                    public void onPermissionDenied() {
                        XPermission.showTipsDialog(getActivity(), "相机");
                    }

                });
    }

    @Override
    protected void initListener() {
        // If Camera.open or any earlier step throws, the failure is only logged. The click
        // listeners are then not set until a later camera grant, so judge never runs against a
        // null camera.
        try {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float density = dm.density;
            int height = dm.heightPixels;
            RelativeLayout.LayoutParams flashlightRLP = (RelativeLayout.LayoutParams) flashLight.getLayoutParams();
            RelativeLayout.LayoutParams sosRLP = (RelativeLayout.LayoutParams) sos.getLayoutParams();
            // The top margins put the flashlight button halfway down the screen and the SOS button
            // at four fifths. On a 1920 px tall display that is 960 px and 1920*4/5 = 1536 px;
            // multiplying before dividing keeps integer division from rounding 4/5 down to 0.
            flashlightRLP.setMargins(0, height * 1 / 2, 0, 0);
            sosRLP.setMargins(0, height * 4 / 5, 0, 0);
            flashLight.setLayoutParams(flashlightRLP);
            sos.setLayoutParams(sosRLP);
            // camera and parameters are kept in fields. The torch helpers and the SOS handler
            // reuse this same Parameters object, so they need this block to have got at least this
            // far.
            camera = Camera.open();
            parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            flashLight.setImageDrawable(controlDrawables[0]);
            root.setBackground(controlDrawables[4]);
            flashLight.setOnClickListener(this);
            sos.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the click path and the SOS handler. It is set in initListener, and onDestroy
     * releases it and sets it back to null.
     */
    Camera camera;
    Camera.Parameters parameters;
    /**
     * Written on the main thread and read by the SOS thread. volatile makes a cleared flag visible
     * to the loop without locking.
     */
    volatile boolean continueSos;

    @Override
    public void onDestroy() {
        // stop the SOS thread so the handler no longer touches the released camera
        continueSos = false;
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    /**
     * Precondition: initListener has set camera and parameters; otherwise these calls throw a
     * NullPointerException.
     */
    private void turnOnFlashLight() {
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        camera.startPreview();
    }

    private void turnOffFlashLight() {
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        camera.stopPreview();
    }


    private void judge(View view) {
        if (!(view instanceof ImageButton))
            return;
        ImageButton btn = (ImageButton) view;
        // Cleared on every button click, so any running SOS thread leaves its loop at its next
        // check.
        continueSos = false;
        // Pressing either button first forces the other back to its closed image and tag, so at
        // most one mode is shown as open.
        if (view.equals(flashLight)) {
            sos.setImageDrawable(controlDrawables[2]);
            sos.setTag("close");
            if (view.getTag().equals("close")) {
                turnOnFlashLight();
                view.setTag("open");
                btn.setImageDrawable(controlDrawables[1]);
                root.setBackground(controlDrawables[5]);
            } else {
                turnOffFlashLight();
                view.setTag("close");
                btn.setImageDrawable(controlDrawables[0]);
                root.setBackground(controlDrawables[4]);
            }
        } else if (view.equals(sos)) {
            flashLight.setImageDrawable(controlDrawables[0]);
            flashLight.setTag("close");
            if (view.getTag().equals("close")) {
                view.setTag("open");
                btn.setImageDrawable(controlDrawables[3]);
                continueSos = true;
                // A new Handler is made for each SOS run, created on the main thread inside the
                // click, so handleMessage runs there. Storing it in sosHandler makes it the only
                // handler that the checks below accept.
                final Handler handler = sosHandler = new Handler() {
                    public void handleMessage(Message msg) {
                        // Once the flag is false, or a newer SOS run has its own handler, every
                        // queued ON/OFF message is dropped, so late pulses cannot relight the torch.
                        if (continueSos == false || this != sosHandler)
                            return;
                        switch (msg.arg1) {
                            case FLASH_LIGHT_ON:
                                turnOnFlashLight();
                                root.setBackground(controlDrawables[5]);
                                break;
                            case FLASH_LIGHT_OFF:
                                turnOffFlashLight();
                                root.setBackground(controlDrawables[4]);
                                break;
                        }
                    }

                };
                // The blink loop keeps the light on for 600 ms and off for 300 ms, so one cycle is
                // about 900 ms, or about 66 flashes a minute. It runs only while the flag is set
                // and this run's handler is still the current one, so a newer SOS run or any click
                // ends it.
                new Thread() {
                    public void run() {
                        while (continueSos == true && handler == sosHandler) {
                            Message msg = Message.obtain();
                            msg.arg1 = FLASH_LIGHT_ON;
                            handler.sendMessage(msg);
                            // An interrupted sleep is only printed, and the loop carries on with
                            // the next message.
                            try {
                                Thread.sleep(600);
                            } catch (Exception e) {
                                System.out.println("exception:" + e.getMessage());
                            }
                            Message msg2 = Message.obtain();
                            msg2.arg1 = FLASH_LIGHT_OFF;
                            handler.sendMessage(msg2);
                            try {
                                Thread.sleep(300);
                            } catch (Exception e) {
                                System.out.println("exception:" + e.getMessage());
                            }
                        }
                        Message msg = Message.obtain();
                        msg.arg1 = FLASH_LIGHT_OFF;
                        handler.sendMessage(msg);
                    }
                }.start();
            } else {
                // Turning SOS off directly also turns the flash off at once, rather than waiting
                // for the thread's next message.
                view.setTag("close");
                turnOffFlashLight();
                btn.setImageDrawable(controlDrawables[2]);
                root.setBackground(controlDrawables[4]);
            }
        }
    }

    @Override
    public void onClick(View view) {
        judge(view);
    }

    volatile Handler sosHandler;
    /**
     * Codes carried in Message.arg1 from the SOS thread to the handler.
     */
    final int FLASH_LIGHT_ON = 1;
    final int FLASH_LIGHT_OFF = -1;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to XPermission before the base handling; doCamera registered its
        // listener there under request code 101.
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
