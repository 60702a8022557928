// Stand-in for the base class ServiceHolder extends (a download library's callback base).
package d.e.a;

public class i_2 {
}
