/*
 * Two constants in declaration order, ONLB then CAS, so their ordinals are 0 and 1; the type has
 * no fields or methods.
 */
package app.syleren;

/**
 * Kind of user id a connection logs in with: ONLB for the online-banking login, CAS for a CAS user id (type "Z" in
 * the QR code). Decides the credentials screen's message and the initial PIN or password change. Serialized under
 * its constant names (EnumFactory case 26); on the wire of the CAS requests it is UserIdTypeDto.
 */
public enum UserIdType {
    ONLB, CAS
}
