/* Stand-in for the QTT (telrono advlib) ad SDK core (ad service, not rebuilt): every load answers no fill. */
package com.telrono.advlib.core;

import android.os.Bundle;

/** One ad's data as the library hands it around. */
public class ICliBundle {
    public Bundle tbundle;
}
