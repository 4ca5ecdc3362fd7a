// Stand-in for the ad SDK's banner delegate (no ad service is reached here): a banner that
// shows nothing has nothing to pause or resume.
package c.b.b.b.g.a;

import android.os.RemoteException;

public class nm2 {

    public void m() throws RemoteException {
    }

    public void B() throws RemoteException {
    }
}
