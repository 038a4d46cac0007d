/*
 * Supplies an Android activity that inherits Capacitor's BridgeActivity behavior without any
 * overrides.
 */
package br.com.garneren.ieplus;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
