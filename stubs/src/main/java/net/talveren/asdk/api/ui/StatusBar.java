// Stand-in for the GREE social SDK (net.talveren.asdk.api.ui): the GREE status bar widget. The
// game only declares a field of this type; nothing shows one.
package net.talveren.asdk.api.ui;

public class StatusBar {
}
