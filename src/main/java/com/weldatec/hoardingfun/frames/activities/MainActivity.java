/*
 * An empty Activity subclass that adds no behavior of its own.
 */
package com.weldatec.hoardingfun.frames.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
