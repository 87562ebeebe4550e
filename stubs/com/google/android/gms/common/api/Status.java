// Stand-in for Play services' Status: the error an autocomplete reports.
package com.google.android.gms.common.api;

public final class Status {
}
