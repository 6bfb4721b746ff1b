package app.dns

import okhttp3.Dns
import java.net.Inet4Address

/** The system's lookup with IPv4 addresses tried before IPv6 ones. */
class Ipv4FirstDns : Dns {
    override fun lookup(hostname: String) = Dns.SYSTEM.lookup(hostname).sortedBy { it !is Inet4Address }
}
