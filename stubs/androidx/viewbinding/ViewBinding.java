// Stands in for androidx.databinding:viewbinding's ViewBinding (no registry serves it).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
