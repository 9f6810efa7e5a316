// Stand-in for androidx.navigation's NavController lifecycle observer (renamed Y1.m_2).
package Y1;

public class m_2 implements androidx.lifecycle.LifecycleEventObserver {
    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }
}
