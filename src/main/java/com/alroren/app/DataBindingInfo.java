/*
 * Marker class kept through shrinking and restricted to library use.
 */
package com.alroren.app;

import androidx.annotation.Keep;
import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

@Keep
@RestrictTo(Scope.LIBRARY)
public class DataBindingInfo {
}
