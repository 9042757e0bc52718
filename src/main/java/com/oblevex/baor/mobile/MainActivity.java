/*
 * Android activity that takes all its behavior from Capacitor's BridgeActivity, adding nothing.
 */
package com.oblevex.baor.mobile;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
