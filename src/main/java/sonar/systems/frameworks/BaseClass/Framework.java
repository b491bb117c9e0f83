/*
 * Gives every lifecycle and ad call an empty body, so a subclass overrides only the calls it needs
 * and any call it leaves alone does nothing.
 */
package sonar.systems.frameworks.BaseClass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the bridges: the game's activity hands each its lifecycle calls.
 */
public class Framework {
    public void SetActivity(Activity appActivity) {}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onDestroy() {}

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onPause() {}

    public void onResume() {}

    public void onStop() {}

    public void showUnityAd() {}
}
