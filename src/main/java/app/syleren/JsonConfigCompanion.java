/*
 * Implements KeyStorage as a set of typed values kept in a TypedStore, each reached through one of
 * the static CardTanEntryBinding descriptors and read or written under the "app" name. Each
 * accessor uses a single binding, and several accessors share one, so a value written through one
 * method is what another returns. Connections are kept as one JSON string: each change decodes the
 * whole list with getConnections, edits Connection objects in place, re-encodes the list with this
 * instance's JsonCodec2 and writes it back. getSettings merges fingerprints from the app
 * configuration with those saved by putSettings.
 */
package app.syleren;

import app.syleren.AppConfig;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.syleren.StringTable;

public final class JsonConfigCompanion implements KeyStorage {
    public static final CompanionAccess Companion;
    public static final CardTanEntryBinding attemptCount;
    public static final CardTanEntryBinding bankCode;
    public static final CardTanEntryBinding connectionsJson;
    public static final CardTanEntryBinding counterB;
    public static final CardTanEntryBinding dataBlockA;
    public static final CardTanEntryBinding dataBlockB;
    public static final CardTanEntryBinding dataBlockC;
    public static final CardTanEntryBinding dataBlockD;
    public static final CardTanEntryBinding dataBlockE;
    public static final CardTanEntryBinding expiryTime;
    public static final CardTanEntryBinding fingerprints;
    public static final CardTanEntryBinding flagB;
    public static final CardTanEntryBinding flagC;
    public static final CardTanEntryBinding initialized;
    public static final CardTanEntryBinding keyData;
    public static final CardTanEntryBinding lastSyncTime;
    public static final CardTanEntryBinding payloadA;
    public static final CardTanEntryBinding retryCount;
    public static final CardTanEntryBinding startTime;
    public static final CardTanEntryBinding appIdentifier;
    /**
     * Read only in getSettings, where it is cast to AppConfig to reach the configured fingerprint
     * lists; any other ClientConfig2 fails that cast.
     */
    public final ClientConfig2 serviceHolder;
    public final TypedStore preferences;
    /**
     * Used only for a null check in getSettings; the byte conversion itself is the static
     * CryptoUtil.toBytes.
     */
    public final CryptoUtil converter;
    public final JsonCodec2 json;

    static {
        Companion = new CompanionAccess();
        // Each binding gets a value type, a value of that type and a key. The values 0 and "" used
        // here are the ones that getTimestamp, getLastUsed, getConnections, getSettings and
        // getSessionToken test for as nothing stored. keyData's key comes from StringTable, not a
        // literal like the other keys.
        keyData = new CardTanEntryBinding(byte[].class, new byte[0], StringTable.get(207));
        appIdentifier = new CardTanEntryBinding(String.class, "", "sf2");
        payloadA = new CardTanEntryBinding(byte[].class, new byte[0], "sf3");
        retryCount = new CardTanEntryBinding(Integer.class, 0, "sf4");
        dataBlockA = new CardTanEntryBinding(byte[].class, new byte[0], "sf5");
        dataBlockB = new CardTanEntryBinding(byte[].class, new byte[0], "sf6");
        attemptCount = new CardTanEntryBinding(Integer.class, 0, "sf7");
        bankCode = new CardTanEntryBinding(String.class, "", "sf8");
        fingerprints = new CardTanEntryBinding(String.class, "", "sf10");
        initialized = new CardTanEntryBinding(Boolean.class, Boolean.FALSE, "sf11");
        lastSyncTime = new CardTanEntryBinding(Long.class, 0L, "sf12");
        connectionsJson = new CardTanEntryBinding(String.class, "", "sf13");
        flagB = new CardTanEntryBinding(Boolean.class, Boolean.FALSE, "sf14");
        dataBlockC = new CardTanEntryBinding(byte[].class, new byte[0], "sf15");
        dataBlockD = new CardTanEntryBinding(byte[].class, new byte[0], "sf16");
        dataBlockE = new CardTanEntryBinding(byte[].class, new byte[0], "sf17");
        counterB = new CardTanEntryBinding(Integer.class, 0, "sf18");
        expiryTime = new CardTanEntryBinding(Long.class, 0L, "sf19");
        startTime = new CardTanEntryBinding(Long.class, 0L, "sf20");
        flagC = new CardTanEntryBinding(Boolean.class, Boolean.FALSE, "sf21");
    }

    public JsonConfigCompanion(ClientConfig2 clientConfig2, TypedStore typedStore, CryptoUtil cryptoUtil) {
        this.serviceHolder = clientConfig2;
        this.preferences = typedStore;
        this.converter = cryptoUtil;
        // One codec per instance, reused for the connection list and the fingerprint map, so both
        // are written and read with the same JSON settings.
        this.json = JsonFactory.create(new ConfigLambda(18));
    }

    @Override // app.syleren.KeyStorage
    public int getAttemptCount() {
        CardTanEntryBinding cardTanEntryBinding = attemptCount;
        return ((Number) this.preferences.get("app", cardTanEntryBinding)).intValue();
    }

    @Override // app.syleren.KeyStorage
    public byte[] getSecret() {
        // Reads dataBlockC, the same slot that setNonce and saveIv write and loadIv reads.
        CardTanEntryBinding cardTanEntryBinding = dataBlockC;
        return (byte[]) this.preferences.get("app", cardTanEntryBinding);
    }

    @Override // app.syleren.KeyStorage
    public long getTimestamp() {
        long longValue;
        TypedStore preferences = this.preferences;
        CardTanEntryBinding cardTanEntryBinding = lastSyncTime;
        long longValue2 = ((Number) preferences.get("app", cardTanEntryBinding)).longValue();
        // 0 means never set. The first call stores the current time T, and every later call
        // returns that stored T, so the value is fixed at first use.
        if (longValue2 == 0) {
            longValue = System.currentTimeMillis();
            preferences.put("app", cardTanEntryBinding, Long.valueOf(longValue));
        } else {
            longValue = longValue2;
        }
        return longValue;
    }

    @Override // app.syleren.KeyStorage
    public void storeLabel(long j10, String str) {
        // Sets contractHolder on the first connection whose id equals j10 and saves the whole
        // list. An unknown id throws NoSuchElementException before anything is written.
        Checks.checkParamNotNull(str, "contractHolder");
        List connections = getConnections();
        for (Connection connection : (List<Connection>) connections) {
            if (connection.id == j10) {
                connection.contractHolder = str;
                String encoded = this.json.encode(ResultUtil.listSerializer(Connection.Companion.serializer()), connections);
                CardTanEntryBinding cardTanEntryBinding = connectionsJson;
                this.preferences.put("app", cardTanEntryBinding, encoded);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override // app.syleren.KeyStorage
    public void removeConnection(long j10) {
        List connections = getConnections();
        // Writes back only when something matched, so removing an absent id leaves the stored JSON
        // untouched and throws nothing.
        if (CollectionUtils.removeAll(connections, new ConnectionIdPredicate(j10))) {
            String encoded = this.json.encode(ResultUtil.listSerializer(Connection.Companion.serializer()), connections);
            CardTanEntryBinding cardTanEntryBinding = connectionsJson;
            this.preferences.put("app", cardTanEntryBinding, encoded);
        }
    }

    @Override // app.syleren.KeyStorage
    public void reset() {
        Boolean bool = Boolean.TRUE;
        CardTanEntryBinding cardTanEntryBinding = initialized;
        // Sets initialized, the flag isActive returns, to true.
        this.preferences.put("app", cardTanEntryBinding, bool);
    }

    @Override // app.syleren.KeyStorage
    public byte[] getPublicKey() {
        CardTanEntryBinding cardTanEntryBinding = keyData;
        return (byte[]) this.preferences.get("app", cardTanEntryBinding);
    }

    @Override // app.syleren.KeyStorage
    public void setPublicKey(byte[] bArr) {
        CardTanEntryBinding cardTanEntryBinding = dataBlockE;
        // dataBlockE is the slot getNonce reads back.
        this.preferences.put("app", cardTanEntryBinding, bArr);
    }

    @Override // app.syleren.KeyStorage
    public String getDeviceName() {
        CardTanEntryBinding cardTanEntryBinding = appIdentifier;
        return (String) this.preferences.get("app", cardTanEntryBinding);
    }

    @Override // app.syleren.KeyStorage
    public void setChallenge(byte[] bArr) {
        CardTanEntryBinding cardTanEntryBinding = dataBlockA;
        this.preferences.put("app", cardTanEntryBinding, bArr);
    }

    @Override // app.syleren.KeyStorage
    public int getCounter() {
        // Reads retryCount, the binding setCounter writes.
        CardTanEntryBinding cardTanEntryBinding = retryCount;
        return ((Number) this.preferences.get("app", cardTanEntryBinding)).intValue();
    }

    @Override // app.syleren.KeyStorage
    public void lockStore() {
        Long l = 1L;
        CardTanEntryBinding cardTanEntryBinding = expiryTime;
        // Stores 1 in expiryTime. Because getLastUsed computes a new value only when it reads 0,
        // after this call getLastUsed returns 1 instead of a time a week ahead.
        this.preferences.put("app", cardTanEntryBinding, l);
    }

    @Override // app.syleren.KeyStorage
    public boolean isActive() {
        CardTanEntryBinding cardTanEntryBinding = initialized;
        return ((Boolean) this.preferences.get("app", cardTanEntryBinding)).booleanValue();
    }

    /**
     * Writes attemptCount, which getAttemptCount reads: the failed biometric attempts that
     * LoginAttempts.isLocked counts up (set(get() + 1)) and resets. setRetryLimit writes the same
     * binding; getRetryCount reads counterB.
     */
    @Override // app.syleren.KeyStorage
    public void setAttemptCount(int i10) {
        Integer valueOf = Integer.valueOf(i10);
        CardTanEntryBinding cardTanEntryBinding = attemptCount;
        this.preferences.put("app", cardTanEntryBinding, valueOf);
    }

    @Override // app.syleren.KeyStorage
    public void deactivate() {
        List connections = getConnections();
        // Clears biometricAuthenticationEnabled on every stored connection and always writes the
        // list back, even when it is empty.
        Iterator it = connections.iterator();
        while (it.hasNext()) {
            ((Connection) it.next()).biometricAuthenticationEnabled = false;
        }
        String encoded = this.json.encode(ResultUtil.listSerializer(Connection.Companion.serializer()), connections);
        CardTanEntryBinding cardTanEntryBinding = connectionsJson;
        this.preferences.put("app", cardTanEntryBinding, encoded);
    }

    @Override // app.syleren.KeyStorage
    public byte[] getSerial() {
        CardTanEntryBinding cardTanEntryBinding = dataBlockB;
        return (byte[]) this.preferences.get("app", cardTanEntryBinding);
    }

    @Override // app.syleren.KeyStorage
    public byte[] getNonce() {
        CardTanEntryBinding cardTanEntryBinding = dataBlockE;
        return (byte[]) this.preferences.get("app", cardTanEntryBinding);
    }

    @Override // app.syleren.KeyStorage
    public void setSeed(byte[] bArr) {
        CardTanEntryBinding cardTanEntryBinding = dataBlockD;
        this.preferences.put("app", cardTanEntryBinding, bArr);
    }

    @Override // app.syleren.KeyStorage
    public void setRetryLimit(int i10) {
        Integer valueOf = Integer.valueOf(i10);
        CardTanEntryBinding cardTanEntryBinding = attemptCount;
        this.preferences.put("app", cardTanEntryBinding, valueOf);
    }

    @Override // app.syleren.KeyStorage
    public void save() {
        Boolean bool = Boolean.TRUE;
        CardTanEntryBinding cardTanEntryBinding = flagB;
        // Sets flagB, the flag isLocked returns, to true.
        this.preferences.put("app", cardTanEntryBinding, bool);
    }

    @Override // app.syleren.KeyStorage
    public void setDeviceName(String str) {
        Checks.checkParamNotNull(str, "value");
        CardTanEntryBinding cardTanEntryBinding = appIdentifier;
        this.preferences.put("app", cardTanEntryBinding, str);
    }

    @Override // app.syleren.KeyStorage
    public byte[] getSeed() {
        CardTanEntryBinding cardTanEntryBinding = dataBlockA;
        return (byte[]) this.preferences.get("app", cardTanEntryBinding);
    }

    @Override // app.syleren.KeyStorage
    public void setTimestamp(long j10) {
        Long valueOf = Long.valueOf(j10);
        CardTanEntryBinding cardTanEntryBinding = startTime;
        // startTime is the binding getExpiry reads.
        this.preferences.put("app", cardTanEntryBinding, valueOf);
    }

    @Override // app.syleren.KeyStorage
    public void setNonce(byte[] bArr) {
        CardTanEntryBinding cardTanEntryBinding = dataBlockC;
        this.preferences.put("app", cardTanEntryBinding, bArr);
    }

    @Override // app.syleren.KeyStorage
    public List getConnections() {
        CardTanEntryBinding cardTanEntryBinding = connectionsJson;
        String str = (String) this.preferences.get("app", cardTanEntryBinding);
        // An empty stored string means no connections were ever saved. Otherwise the decoded list
        // is turned into a mutable list, because callers add to it and remove from it before
        // re-encoding. Each call returns a new list, so edits reach storage only when a caller
        // encodes the list and puts it back.
        if (str.length() != 0) {
            JsonCodec2 jsonCodec2 = this.json;
            return ListUtils.toMutableList((Collection) jsonCodec2.decode(ResultUtil.listSerializer(Connection.Companion.serializer()), str));
        }
        return new ArrayList();
    }

    @Override // app.syleren.KeyStorage
    public boolean isRegistered() {
        CardTanEntryBinding cardTanEntryBinding = flagC;
        return ((Boolean) this.preferences.get("app", cardTanEntryBinding)).booleanValue();
    }

    @Override // app.syleren.KeyStorage
    public void setSerial(byte[] bArr) {
        CardTanEntryBinding cardTanEntryBinding = keyData;
        this.preferences.put("app", cardTanEntryBinding, bArr);
    }

    @Override // app.syleren.KeyStorage
    public long getExpiry() {
        CardTanEntryBinding cardTanEntryBinding = startTime;
        return ((Number) this.preferences.get("app", cardTanEntryBinding)).longValue();
    }

    @Override // app.syleren.KeyStorage
    public void saveConnection(String str, String str2, String str3, String str4, boolean z10) {
        Checks.checkParamNotNull(str, "deviceId");
        Checks.checkParamNotNull(str2, "contractId");
        Checks.checkParamNotNull(str3, "contractHolder");
        Checks.checkParamNotNull(str4, "blz");
        List connections = getConnections();
        Iterator it = connections.iterator();
        // Highest id in use, or null if there are no connections yet
        Long maxId;
        if (!it.hasNext()) {
            maxId = null;
        } else {
            maxId = ((Connection) it.next()).id;
            while (it.hasNext()) {
                Long next = ((Connection) it.next()).id;
                if (maxId.compareTo(next) < 0) {
                    maxId = next;
                }
            }
        }
        // The new id is the highest id plus one, or 1 when the list is empty; ids 3, 7 and 5 give
        // 8. Ids below the maximum are not handed out again, but after the connection with the
        // highest id is removed, the next save reuses that id.
        long lastId = maxId != null ? maxId.longValue() : 0L;
        Connection connection = new Connection(lastId + 1L, str, str2, str3, str4, z10);
        connections.add(connection);
        String encoded = this.json.encode(ResultUtil.listSerializer(Connection.Companion.serializer()), connections);
        CardTanEntryBinding cardTanEntryBinding = connectionsJson;
        this.preferences.put("app", cardTanEntryBinding, encoded);
    }

    @Override // app.syleren.KeyStorage
    public int getRetryCount() {
        CardTanEntryBinding cardTanEntryBinding = counterB;
        return ((Number) this.preferences.get("app", cardTanEntryBinding)).intValue();
    }

    @Override // app.syleren.KeyStorage
    public void setKeyMaterial(byte[] bArr) {
        CardTanEntryBinding cardTanEntryBinding = dataBlockB;
        this.preferences.put("app", cardTanEntryBinding, bArr);
    }

    @Override // app.syleren.KeyStorage
    public Map getSettings() {
        Map map;
        // Step one converts each configured fingerprint string to bytes with CryptoUtil.toBytes,
        // keeping the configuration's key order in a LinkedHashMap.
        Iterable entries = ((AppConfig) this.serviceHolder).getConfig().fingerprintConfig.fingerprints.entrySet();
        // The capacity is mapCapacity of the entry count, with 10 used when sizeOrDefault gets no
        // size, and never below 16.
        int capacity = NumberSupport.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Iterable value = (Iterable) entry.getValue();
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(value, 10));
            for (String fingerprint : (Iterable<String>) value) {
                this.converter.getClass();
                arrayList.add(CryptoUtil.toBytes(fingerprint));
            }
            linkedHashMap.put(entry.getKey(), arrayList);
        }
        CardTanEntryBinding cardTanEntryBinding = fingerprints;
        // Step two decodes the fingerprints saved by putSettings as a map of lists of byte arrays;
        // an empty string gives an empty map.
        String str = (String) this.preferences.get("app", cardTanEntryBinding);
        if (str.length() > 0) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            JsonCodec2 jsonCodec2 = this.json;
            map = (Map) jsonCodec2.decode(ResultUtil.mapSerializer(ResultUtil.listSerializer(ByteArraySerializer.INSTANCE)), str);
        } else {
            map = EmptyMap.INSTANCE;
        }
        // Step three builds one result entry per key found in either map.
        Iterable keys = SetUtils.plusAll(linkedHashMap.keySet(), map.keySet());
        int keyCapacity = NumberSupport.mapCapacity(CollectionUtils.sizeOrDefault(keys, 10));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(keyCapacity >= 16 ? keyCapacity : 16);
        for (Object next : keys) {
            String key = (String) next;
            List list = (List) linkedHashMap.get(key);
            List stored = EmptyList.INSTANCE;
            // A key present in only one of the two maps gets an empty list for the other side.
            if (list == null) {
                list = stored;
            }
            Collection collection = (Collection) list;
            List list2 = (List) map.get(key);
            if (list2 != null) {
                stored = list2;
            }
            // Stored fingerprints come first and configured ones follow, so for each key the saved
            // order leads and configured entries only add what is new. Stored [X, Y] and
            // configured [Y, Z] give [X, Y, Z].
            ArrayList combined = ListUtils.concat(stored, collection);
            // Drop duplicate fingerprints, compared by content
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : combined) {
                if (hashSet.add(Arrays.hashCode((byte[]) next2))) {
                    arrayList2.add(next2);
                }
            }
            linkedHashMap2.put(next, arrayList2);
        }
        return linkedHashMap2;
    }

    @Override // app.syleren.KeyStorage
    public void setCounter(int i10) {
        Integer valueOf = Integer.valueOf(i10);
        CardTanEntryBinding cardTanEntryBinding = retryCount;
        // retryCount is the binding getCounter reads.
        this.preferences.put("app", cardTanEntryBinding, valueOf);
    }

    @Override // app.syleren.KeyStorage
    public Connection getConnectionByName(String str) {
        Checks.checkParamNotNull(str, "contractId");
        List connections = getConnections();
        // Sorts the freshly decoded copy with SortComparator(3) before searching, so when several
        // connections share a contractId, the one first in that order is returned. The sort is not
        // saved.
        if (connections.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(connections, new SortComparator(3));
        }
        for (Connection connection : (List<Connection>) connections) {
            if (Checks.areEqual(connection.contractId, str)) {
                return connection;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override // app.syleren.KeyStorage
    public void wipe() {
        Boolean bool = Boolean.TRUE;
        CardTanEntryBinding cardTanEntryBinding = flagC;
        // Sets flagC, the flag isRegistered returns, to true.
        this.preferences.put("app", cardTanEntryBinding, bool);
    }

    @Override // app.syleren.KeyStorage
    public String getSessionToken() {
        CardTanEntryBinding cardTanEntryBinding = bankCode;
        String str = (String) this.preferences.get("app", cardTanEntryBinding);
        // An empty stored string is reported as null, so callers see "not set" rather than "".
        if (str.length() == 0) {
            return null;
        }
        return str;
    }

    @Override // app.syleren.KeyStorage
    public void putSettings(Map map) {
        Checks.checkParamNotNull(map, "fingerprints");
        CardTanEntryBinding cardTanEntryBinding = fingerprints;
        // An empty map removes the stored entry instead of saving an encoded empty map.
        if (map.isEmpty()) {
            this.preferences.remove(cardTanEntryBinding);
            return;
        }
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        this.preferences.put("app", cardTanEntryBinding, this.json.encode(ResultUtil.mapSerializer(ResultUtil.listSerializer(ByteArraySerializer.INSTANCE)), map));
    }

    @Override // app.syleren.KeyStorage
    public void updateLabel(long j10, String str) {
        Checks.checkParamNotNull(str, "blz");
        // Uses the same find, edit and save steps as storeLabel, applied to blz; an unknown id
        // throws before any write.
        List connections = getConnections();
        for (Connection connection : (List<Connection>) connections) {
            if (connection.id == j10) {
                connection.blz = str;
                String encoded = this.json.encode(ResultUtil.listSerializer(Connection.Companion.serializer()), connections);
                CardTanEntryBinding cardTanEntryBinding = connectionsJson;
                this.preferences.put("app", cardTanEntryBinding, encoded);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override // app.syleren.KeyStorage
    public void setLocked(boolean z10, long j10) {
        // Uses the same find, edit and save steps, applied to isLocked on one connection. Here the
        // flag comes before the id in the arguments.
        List connections = getConnections();
        for (Connection connection : (List<Connection>) connections) {
            if (connection.id == j10) {
                connection.isLocked = z10;
                String encoded = this.json.encode(ResultUtil.listSerializer(Connection.Companion.serializer()), connections);
                CardTanEntryBinding cardTanEntryBinding = connectionsJson;
                this.preferences.put("app", cardTanEntryBinding, encoded);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override // app.syleren.KeyStorage
    public void setSessionKey(byte[] bArr) {
        CardTanEntryBinding cardTanEntryBinding = payloadA;
        // payloadA is the slot getChallenge reads back.
        this.preferences.put("app", cardTanEntryBinding, bArr);
    }

    @Override // app.syleren.KeyStorage
    public byte[] getSessionKey() {
        CardTanEntryBinding cardTanEntryBinding = dataBlockD;
        // Reads dataBlockD, the slot that saveSalt and setSeed write.
        return (byte[]) this.preferences.get("app", cardTanEntryBinding);
    }

    @Override // app.syleren.KeyStorage
    public byte[] getChallenge() {
        CardTanEntryBinding cardTanEntryBinding = payloadA;
        return (byte[]) this.preferences.get("app", cardTanEntryBinding);
    }

    @Override // app.syleren.KeyStorage
    public boolean isLocked() {
        CardTanEntryBinding cardTanEntryBinding = flagB;
        return ((Boolean) this.preferences.get("app", cardTanEntryBinding)).booleanValue();
    }

    @Override // app.syleren.KeyStorage
    public void setActive(boolean z10, long j10) {
        // Sets biometricAuthenticationEnabled for one connection; deactivate clears it for all of
        // them.
        List connections = getConnections();
        for (Connection connection : (List<Connection>) connections) {
            if (connection.id == j10) {
                connection.biometricAuthenticationEnabled = z10;
                String encoded = this.json.encode(ResultUtil.listSerializer(Connection.Companion.serializer()), connections);
                CardTanEntryBinding cardTanEntryBinding = connectionsJson;
                this.preferences.put("app", cardTanEntryBinding, encoded);
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override // app.syleren.KeyStorage
    public void setSessionToken(String str) {
        Checks.checkParamNotNull(str, "value");
        CardTanEntryBinding cardTanEntryBinding = bankCode;
        this.preferences.put("app", cardTanEntryBinding, str);
    }

    @Override // app.syleren.KeyStorage
    public long getLastUsed() {
        long longValue;
        TypedStore preferences = this.preferences;
        CardTanEntryBinding cardTanEntryBinding = expiryTime;
        long longValue2 = ((Number) preferences.get("app", cardTanEntryBinding)).longValue();
        if (longValue2 == 0) {
            // One week from now, moved to the last millisecond of that day
            long currentTimeMillis = System.currentTimeMillis() + 604800000;
            // Day boundaries come from epoch-millisecond arithmetic, so they fall on UTC
            // midnights. With now = 0, 604800000 % 86400000 = 0, so the result is 604800000 +
            // 86400000 − 1 = 691199999. The result is stored, so later calls return it unchanged
            // until expiryTime is overwritten.
            long j10 = 86400000;
            longValue = currentTimeMillis + ((j10 - (currentTimeMillis % j10)) - 1);
            preferences.put("app", cardTanEntryBinding, Long.valueOf(longValue));
        } else {
            longValue = longValue2;
        }
        return longValue;
    }

    @Override // app.syleren.KeyStorage
    public Connection getConnectionById(long j10) {
        // Scans in stored order and returns the first match; an unknown id throws
        // NoSuchElementException.
        for (Connection connection : (List<Connection>) getConnections()) {
            if (connection.id == j10) {
                return connection;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
    // The database key wrapping of SyleRenUnlocker lives in the byte-array slots that the seed,
    // nonce and challenge accessors write: salt in dataBlockD, IV in dataBlockC, wrapped key in
    // dataBlockA. The older wrapping is the write-only key material (dataBlockB) and the public
    // key (keyData).
    @Override // app.syleren.KeyStorage
    public byte[] loadSalt() {
        return (byte[]) this.preferences.get("app", dataBlockD);
    }

    @Override // app.syleren.KeyStorage
    public void saveSalt(byte[] bArr) {
        // setSeed, setNonce and setChallenge write the same slots as the save* methods, but only
        // the save* methods reject null before writing.
        Checks.checkParamNotNull(bArr, "value");
        this.preferences.put("app", dataBlockD, bArr);
    }

    @Override // app.syleren.KeyStorage
    public byte[] loadIv() {
        return (byte[]) this.preferences.get("app", dataBlockC);
    }

    @Override // app.syleren.KeyStorage
    public void saveIv(byte[] bArr) {
        Checks.checkParamNotNull(bArr, "value");
        this.preferences.put("app", dataBlockC, bArr);
    }

    @Override // app.syleren.KeyStorage
    public byte[] loadCipherText() {
        return (byte[]) this.preferences.get("app", dataBlockA);
    }

    @Override // app.syleren.KeyStorage
    public void saveCipherText(byte[] bArr) {
        Checks.checkParamNotNull(bArr, "value");
        this.preferences.put("app", dataBlockA, bArr);
    }

    @Override // app.syleren.KeyStorage
    public byte[] loadEncryptedDek() {
        // Reads dataBlockB, the slot that setKeyMaterial writes and getSerial also returns.
        return (byte[]) this.preferences.get("app", dataBlockB);
    }

    @Override // app.syleren.KeyStorage
    public byte[] loadPublicKey() {
        // Uses the same keyData slot that getPublicKey reads and setSerial writes.
        return (byte[]) this.preferences.get("app", keyData);
    }
}
