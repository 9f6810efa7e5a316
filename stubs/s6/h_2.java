// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed (renamed s6.h_2): a receive result that
// holds no element.
package s6;

public class h_2 {
}
