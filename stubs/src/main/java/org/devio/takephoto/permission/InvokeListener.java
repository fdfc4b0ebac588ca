// Stand-in for TakePhoto's InvokeListener (the library can't be had here): only what this app calls.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {

    /** Decides whether the call may run now (NOT_NEED / GRANTED) or waits for permissions (WAIT). */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
