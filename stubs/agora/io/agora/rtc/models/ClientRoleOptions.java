// Stand-in for Agora RTC v3's ClientRoleOptions: the audience latency level handed with a role change.
package io.agora.rtc.models;

public class ClientRoleOptions {
    public int audienceLatencyLevel;

    public ClientRoleOptions() {
    }
}
