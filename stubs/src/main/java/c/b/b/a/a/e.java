// Stand-in for the ad service's ad request and its builder: the ad service is not rebuilt.
package c.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class e {
    /** Test-device ids. */
    public final Set<String> d = new HashSet<>();

    public static class a_2 {
        /** The request being built. */
        public final e a = new e();

        public e b() {
            e request = new e();
            request.d.addAll(a.d);
            return request;
        }
    }
}
