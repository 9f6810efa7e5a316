// Stand-in for Material 3's ColorScheme (renamed M.u_2), with the light default colours: f primary,
// n surface variant, p surface, r track (surface container); L and M cache top bar colours.
package M;

public class u_2 {
    public long f = 0xff6750a4L;
    public long n = 0xffe7e0ecL;
    public long p = 0xfffffbfeL;
    public long r = 0xffe6e0e9L;
    public k0_2 L;
    public k0_2 M;
}
