/*
 * Immutable stored record of one CAS device authorization, with value equality, hashing and a
 * readable dump of every field. toAuthorization turns it into a PinCase for the layers above,
 * grouping fields into detail, challenge, phishing and result parts. It also turns validUntil into
 * a UTC timestamp string. Optional parts are built only when all of their required fields are
 * present; otherwise they become null.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.persistence.entities.cas.CasVisualizationDetailsEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class CasDeviceAuthorization {
  public static final CasDeviceAuthorizationCompanion Companion = new CasDeviceAuthorizationCompanion();
  public final String authId;
  public final long casConnectionId;
  public final String authorization;
  public final String creationTime;
  /**
   * Epoch milliseconds; toAuthorization formats it as a UTC string.
   */
  public final long validUntil;
  public final ChallengeMode challengeModeApproval;
  public final ChallengeMode challengeModeRejection;
  public final PhishingCategory phishingCategory;
  public final String phishingWarning;
  /**
   * Nullable; toAuthorization reads null as false.
   */
  public final Boolean phishingAlertHandled;
  public final String headline;
  /**
   * Elements are CasVisualizationDetailsEntity; toAuthorization casts them to that type.
   */
  public final List visualizationDetails;
  public final String approvalButtonText;
  public final String resourceId;
  public final String serviceProviderId;
  public final TanStatus authorizationState;
  public final ProcessedStatus businessCaseResultCategory;
  public final String businessCaseResultHeadline;
  public final String businessCaseResultMessage;
  public final long id;

  /**
   * Only the arguments passed to Checks.checkParameter are required. The phishing fields,
   * approvalButtonText and the business case result fields are handled as nullable by
   * toAuthorization and hashCode.
   */
  public CasDeviceAuthorization(String authId, long casConnectionId, String authorization, String creationTime, long validUntil, ChallengeMode challengeModeApproval, ChallengeMode challengeModeRejection, PhishingCategory phishingCategory, String phishingWarning, Boolean phishingAlertHandled, String headline, List visualizationDetails, String approvalButtonText, String resourceId, String serviceProviderId, final TanStatus authorizationState, ProcessedStatus businessCaseResultCategory, String businessCaseResultHeadline, String businessCaseResultMessage, long id) {
    Checks.checkParameter(authId, guard.StringLookup.get(2594));
    Checks.checkParameter(authorization, "authorization");
    Checks.checkParameter(creationTime, "creationTime");
    Checks.checkParameter(challengeModeApproval, "challengeModeApproval");
    Checks.checkParameter(challengeModeRejection, "challengeModeRejection");
    Checks.checkParameter(headline, "headline");
    Checks.checkParameter(visualizationDetails, "visualizationDetails");
    Checks.checkParameter(resourceId, "resourceId");
    Checks.checkParameter(serviceProviderId, "serviceProviderId");
    Checks.checkParameter(authorizationState, "authorizationState");
    this.authId = authId;
    this.casConnectionId = casConnectionId;
    this.authorization = authorization;
    this.creationTime = creationTime;
    this.validUntil = validUntil;
    this.challengeModeApproval = challengeModeApproval;
    this.challengeModeRejection = challengeModeRejection;
    this.phishingCategory = phishingCategory;
    this.phishingWarning = phishingWarning;
    this.phishingAlertHandled = phishingAlertHandled;
    this.headline = headline;
    this.visualizationDetails = visualizationDetails;
    this.approvalButtonText = approvalButtonText;
    this.resourceId = resourceId;
    this.serviceProviderId = serviceProviderId;
    this.authorizationState = authorizationState;
    this.businessCaseResultCategory = businessCaseResultCategory;
    this.businessCaseResultHeadline = businessCaseResultHeadline;
    this.businessCaseResultMessage = businessCaseResultMessage;
    this.id = id;
  }

  public final PinCase toAuthorization() {
    // One VisualizationDetail is built per stored entity, keeping its label and value in list
    // order.
    ArrayList details = new ArrayList(CollectionUtils.sizeOrDefault((Iterable)visualizationDetails, 10));
    for(CasVisualizationDetailsEntity entity : (Iterable<CasVisualizationDetailsEntity>)visualizationDetails)
      details.add(new VisualizationDetail(entity.label, entity.value));
    ProcessedTanDetail detail = new ProcessedTanDetail(authId, creationTime, new Visualization(headline, details), approvalButtonText, resourceId, serviceProviderId);
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(validUntil);
    // The pattern writes a literal 'Z' and the zone is set to UTC on the next line, so the text
    // really is UTC. For example, validUntil 0 gives "1970-01-01T00:00:00Z".
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    String date = format.format(calendar.getTime());
    Checks.checkExpression(date, "let(...)");
    ChallengeInfo challenge = new ChallengeInfo(challengeModeApproval, challengeModeRejection, date);
    PhishingWarning phishing;
    // A warning exists only when both category and text are present; either one alone is dropped.
    if(phishingCategory != null && phishingWarning != null)
      phishing = new PhishingWarning(phishingCategory, phishingWarning);
    else
      phishing = null;
    boolean alertHandled;
    if(phishingAlertHandled != null)
      alertHandled = phishingAlertHandled.booleanValue();
    else
      alertHandled = false;
    ProcessedInfo result;
    // The headline may be null here; the category and the message must both be present.
    if(businessCaseResultCategory != null &&
        businessCaseResultMessage != null)
      result = new ProcessedInfo(businessCaseResultCategory, businessCaseResultHeadline, businessCaseResultMessage, null, null);
    else
      result = null;
    return new PinCase(casConnectionId, detail, authorization, challenge, phishing, alertHandled, authorizationState, result);
  }

  @Override
  public final boolean equals(Object other) {
    // Compares every field, id included, so two records with the same content but different ids
    // are not equal.
    if(this == other)
      return true;
    if(!(other instanceof CasDeviceAuthorization))
      return false;
    CasDeviceAuthorization entity = (CasDeviceAuthorization)other;
    if(!Checks.areEqual(authId, entity.authId))
      return false;
    if(casConnectionId != entity.casConnectionId)
      return false;
    if(!Checks.areEqual(authorization, entity.authorization))
      return false;
    if(!Checks.areEqual(creationTime, entity.creationTime))
      return false;
    if(validUntil != entity.validUntil)
      return false;
    // These fields are compared by reference, not with equals.
    if(challengeModeApproval != entity.challengeModeApproval)
      return false;
    if(challengeModeRejection != entity.challengeModeRejection)
      return false;
    if(phishingCategory != entity.phishingCategory)
      return false;
    if(!Checks.areEqual(phishingWarning, entity.phishingWarning))
      return false;
    if(!Checks.areEqual(phishingAlertHandled, entity.phishingAlertHandled))
      return false;
    if(!Checks.areEqual(headline, entity.headline))
      return false;
    if(!Checks.areEqual(visualizationDetails, entity.visualizationDetails))
      return false;
    if(!Checks.areEqual(approvalButtonText, entity.approvalButtonText))
      return false;
    if(!Checks.areEqual(resourceId, entity.resourceId))
      return false;
    if(!Checks.areEqual(serviceProviderId, entity.serviceProviderId))
      return false;
    if(authorizationState != entity.authorizationState)
      return false;
    if(businessCaseResultCategory != entity.businessCaseResultCategory)
      return false;
    if(!Checks.areEqual(businessCaseResultHeadline, entity.businessCaseResultHeadline))
      return false;
    if(!Checks.areEqual(businessCaseResultMessage, entity.businessCaseResultMessage))
      return false;
    return id == entity.id;
  }

  @Override
  public final int hashCode() {
    // Follows the usual 31-multiplier scheme. Required fields are hashed without null checks, and
    // nullable ones count as 0 when null.
    int index = authId.hashCode() * 31;
    // Each long is folded to an int as (int)(v ^ v >>> 32), which XORs its high and low halves.
    // For example, 0x1_0000_0002 gives 0x1_0000_0003, whose low 32 bits are 3.
    long value = casConnectionId;
    index = HashUtil.combine(authorization, (index + (int)(value ^ value >>> 32)) * 31, 31);
    index = HashUtil.combine(creationTime, index, 31);
    value = validUntil;
    index = (challengeModeApproval.hashCode() + (index + (int)(value ^ value >>> 32)) * 31) * 31;
    index = (challengeModeRejection.hashCode() + index) * 31;
    index = (index + (phishingCategory == null ? 0 : phishingCategory.hashCode())) * 31;
    index = (index + (phishingWarning == null ? 0 : phishingWarning.hashCode())) * 31;
    index = (index + (phishingAlertHandled == null ? 0 : phishingAlertHandled.hashCode())) * 31;
    index = HashUtil.combine(headline, index, 31);
    index = (visualizationDetails.hashCode() + index) * 31;
    index = (index + (approvalButtonText == null ? 0 : approvalButtonText.hashCode())) * 31;
    index = HashUtil.combine(resourceId, index, 31);
    index = HashUtil.combine(serviceProviderId, index, 31);
    index = (authorizationState.hashCode() + index) * 31;
    index = (index + (businessCaseResultCategory == null ? 0 : businessCaseResultCategory.hashCode())) * 31;
    index = (index + (businessCaseResultHeadline == null ? 0 : businessCaseResultHeadline.hashCode())) * 31;
    index = (index + (businessCaseResultMessage == null ? 0 : businessCaseResultMessage.hashCode())) * 31;
    return index + (int)(id ^ id >>> 32);
  }

  @Override
  public final String toString() {
    return "CasDeviceAuthorizationEntity(authId=" + authId + ", casConnectionId=" + casConnectionId + ", authorization=" + authorization + ", creationTime=" + creationTime + ", validUntil=" + validUntil + ", challengeModeApproval=" + challengeModeApproval + ", challengeModeRejection=" + challengeModeRejection + ", phishingCategory=" + phishingCategory + ", phishingWarning=" + phishingWarning + ", phishingAlertHandled=" + phishingAlertHandled + ", headline=" + headline + ", visualizationDetails=" + visualizationDetails + ", approvalButtonText=" + approvalButtonText + ", resourceId=" + resourceId + ", serviceProviderId=" + serviceProviderId + ", authorizationState=" + authorizationState + ", businessCaseResultCategory=" + businessCaseResultCategory + ", businessCaseResultHeadline=" + businessCaseResultHeadline + ", businessCaseResultMessage=" + businessCaseResultMessage + ", id=" + id + ")";
  }

}
