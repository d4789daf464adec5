/*
 * Accessor pair for the one stored name field of SirRealm.
 */
package io.realm;

public interface com_altarel_mobile_infrastructure_persistency_SirRealmRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
}
