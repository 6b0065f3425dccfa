/*
 * Insertion adapter serving two tables chosen by kind: kind 0 writes CasDeviceAuthorization rows
 * into cas_device_authorizations with INSERT OR REPLACE, and any other kind writes a
 * KeyValueEntity's scope, key and blob value using a statement held in StringTable. createQuery
 * supplies the SQL and bind fills its placeholders by position in the same column order, so the
 * two must change together.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.persistence.entities.cas.CasVisualizationDetailsEntity;

import java.util.List;

public final class DeviceAuthorizationInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    /**
     * Cast to ItemTanBinding only inside bind, so a wrong type fails at the first kind-0 insert.
     */
    public final Object owner;

    public DeviceAuthorizationInsertAdapter(Object obj, SyleRenDatabase2 syleRenDatabase2, int i) {
        super(syleRenDatabase2);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so entities without an id yet bind NULL
                // to the id column rather than 0.
                return "INSERT OR REPLACE INTO `cas_device_authorizations` (`auth_id`,`cas_connection_id`,`authorization`,`creation_time`,`valid_until`,`challenge_mode_approval`,`challenge_mode_rejection`,`phishing_category`,`phishing_warning`,`phishing_alert_handled`,`headline`,`visualization_details`,`approval_button_text`,`resource_id`,`service_provider_id`,`authorization_state`,`business_case_result_category`,`business_case_result_headline`,`business_case_result_message`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            default:
                return app.syleren.StringTable.get(1458);
        }
    }

    /**
     * Placeholder indexes are 1-based and follow the column list in createQuery; every nullable
     * field binds NULL explicitly when absent.
     */
    @Override
    public final void bind(SqlStatement statement, Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                CasDeviceAuthorization casDeviceAuthorization = (CasDeviceAuthorization) obj;
                statement.bindString(1, casDeviceAuthorization.authId);
                statement.bindLong(2, casDeviceAuthorization.casConnectionId);
                statement.bindString(3, casDeviceAuthorization.authorization);
                statement.bindString(4, casDeviceAuthorization.creationTime);
                statement.bindLong(5, casDeviceAuthorization.validUntil);
                ItemTanBinding obj2 = (ItemTanBinding) this.owner;
                // Both challenge modes use the same converter, with owner as its first argument.
                statement.bindString(6, ItemTanBinding.toChallengeModeString(obj2, casDeviceAuthorization.challengeModeApproval));
                statement.bindString(7, ItemTanBinding.toChallengeModeString(obj2, casDeviceAuthorization.challengeModeRejection));
                // The category is stored by name; any value other than LOW, HIGH or ALERT throws
                // IllegalArgumentException, aborting the bind.
                PhishingCategory phishingCategory = casDeviceAuthorization.phishingCategory;
                if (phishingCategory == null) {
                    statement.bindNull(8);
                } else {
                    switch (phishingCategory) {
                        case LOW:
                            str = "LOW";
                            break;
                        case HIGH:
                            str = "HIGH";
                            break;
                        case ALERT:
                            str = "ALERT";
                            break;
                        default:
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + phishingCategory);
                    }
                    statement.bindString(8, str);
                }
                if (casDeviceAuthorization.phishingWarning == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, casDeviceAuthorization.phishingWarning);
                }
                // The nullable Boolean becomes 1, 0 or NULL, e.g. false binds 0 and null binds
                // NULL.
                Boolean bool = casDeviceAuthorization.phishingAlertHandled;
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, valueOf.intValue());
                }
                statement.bindString(11, casDeviceAuthorization.headline);
                // The same codec that CasAuthorizationDao reads the column back with.
                JsonCodec jsonFormat = JsonCodec.DEFAULT;
                List visualizationDetails = casDeviceAuthorization.visualizationDetails;
                // The list is encoded as a JSON array of entity objects, so column 12 always
                // receives text.
                kotlinx.serialization.KSerializer serializer = ResultUtil.listSerializer(CasVisualizationDetailsEntity.Companion.serializer());
                statement.bindString(12, jsonFormat.encodeToString(serializer, visualizationDetails));
                String str3 = casDeviceAuthorization.approvalButtonText;
                if (str3 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str3);
                }
                // resourceId and serviceProviderId are bound with bindString and no null branch,
                // unlike the optional columns around them.
                statement.bindString(14, casDeviceAuthorization.resourceId);
                statement.bindString(15, casDeviceAuthorization.serviceProviderId);
                statement.bindString(16, ItemTanBinding.toAuthorizationStateString(casDeviceAuthorization.authorizationState));
                // The result category is optional and converted through ItemTanBinding only when
                // present.
                ProcessedStatus processedStatus = casDeviceAuthorization.businessCaseResultCategory;
                if (processedStatus == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, ItemTanBinding.toProcessedStatusString(processedStatus));
                }
                if (casDeviceAuthorization.businessCaseResultHeadline == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, casDeviceAuthorization.businessCaseResultHeadline);
                }
                if (casDeviceAuthorization.businessCaseResultMessage == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, casDeviceAuthorization.businessCaseResultMessage);
                }
                // id fills the twentieth placeholder, the one wrapped in nullif, e.g. 0 is stored
                // as NULL and 42 as 42.
                statement.bindLong(20, casDeviceAuthorization.id);
                return;
            default:
                // Every non-zero kind casts obj to KeyValueEntity, so the kind chosen at
                // construction must match the entities passed in.
                KeyValueEntity keyValueEntity = (KeyValueEntity) obj;
                statement.bindString(1, keyValueEntity.getScope());
                statement.bindString(2, keyValueEntity.getKey());
                // The value column takes raw bytes via bindBlob, while scope and key are text.
                statement.bindBlob(3, keyValueEntity.getValue());
                return;
        }
    }
}
