/*
 * Keeps service URLs in an insertion-ordered map keyed by group id, plus a set of legacy group ids
 * and two maps built lazily on first use. Lookups by id turn these into a gateway connection
 * model, a server endpoint on a fixed push-TAN path, decoded group key bytes, a version string or
 * a membership test. The URL map and the legacy set start empty here.
 */
package app.syleren;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ServiceRegistry implements Marker2 {
  public final ClientConfig2 client;

  public final CryptoUtil codec;

  public final LazyValue lazyServiceIds;

  public final LazyValue lazyGroupKeys;

  public final LinkedHashMap serviceUrls;

  public final LinkedHashSet legacyGroupIds;

  public static final RegistryCompanion Companion = new RegistryCompanion();

  public ServiceRegistry(ClientConfig2 clientConfig2, CryptoUtil cryptoUtil) {

    this.client = clientConfig2;

    this.codec = cryptoUtil;

    // Each lazy map is produced by a LazyInit given this registry and 0 for service ids or 1 for
    // group keys, and is built only on the first getValue.
    LazyInit lazyInit = new LazyInit(this, 0);
    this.lazyServiceIds = new LazyValue(lazyInit);

    LazyInit lazyInit2 = new LazyInit(this, 1);
    this.lazyGroupKeys = new LazyValue(lazyInit2);

    this.serviceUrls = new LinkedHashMap();

    this.legacyGroupIds = new LinkedHashSet();
  }

  public final java.util.Map<String, String> getServiceUrls() {
    // Hands out the live map rather than a copy, so entries put through it are what
    // getGatewayConnection and createEndpoint read.
    return this.serviceUrls;
  }

  /**
   * The gateway of a group as known before any URL conversion: its URL from the registry under
   * the group id. The security method, bank code and BIC come only from the conversion. Returns
   * null for an unknown group.
   */
  public final GatewayConnectionModel getGatewayConnection(String gatewayId) {
    String url = (String) this.serviceUrls.get(gatewayId);
    if (url == null) {
      return null;
    }
    return new GatewayConnectionModel(url, gatewayId, null, null, null);
  }

  public final ServerEndpoint createEndpoint(String key) {
    LinkedHashMap linkedHashMap = this.serviceUrls;
    ServerEndpoint serverEndpoint = null;
    String url = (String) linkedHashMap.get(key);
    if (url != null) {
      // An unknown key yields null. A known key's URL is paired with the fixed path
      // /ptbo/service/pushTan/v1.
      serverEndpoint = new ServerEndpoint(key, url, "/ptbo/service/pushTan/v1");
    }
    return serverEndpoint;
  }

  public final byte[] getGroupKeyBytes(String groupId) {
    Map map = (Map) this.lazyGroupKeys.getValue();
    String encoded = (String) map.get(groupId);
    // A group missing from the key map throws, unlike the URL lookups, which return null.
    if (encoded == null) {
      throw new IllegalArgumentException();
    }
    this.codec.getClass();
    return CryptoUtil.toBytes(encoded);
  }

  public final String getVersion(String groupId) {
    LinkedHashSet linkedHashSet = this.legacyGroupIds;
    // Ids recorded in legacyGroupIds get 10.0.4. Any other id, including one never seen, gets
    // 10.0.5.
    if (!ListUtils.containsElement(linkedHashSet, groupId)) {
      return "10.0.5";
    }
    return "10.0.4";
  }

  public final boolean containsGroup(String groupId) {
    boolean found = false;
    // A null id returns false without forcing the lazy service-id map to be built.
    if (groupId != null) {
      Map map = (Map) this.lazyServiceIds.getValue();
      if (map.containsKey(groupId)) {
        found = true;
      }
    }
    return found;
  }
}
