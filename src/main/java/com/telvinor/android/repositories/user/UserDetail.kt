/*
 * Lists the stored user detail fields, each bound to one string preference under Prefs.User, so
 * callers read a field through its enum constant.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.repositories.sharedprefs.Preference
import com.telvinor.android.repositories.sharedprefs.Prefs

enum class UserDetail(val pref: Preference<String>) {

    Name(Prefs.User.name),
    CompanyName(Prefs.User.companyName),
    Phone(Prefs.User.phone),
    Address(Prefs.User.address),
    PostCode(Prefs.User.postcode),
    City(Prefs.User.city),
    FlatNumber(Prefs.User.flatNumber),
    Entrance(Prefs.User.entrance),
    Stock(Prefs.User.stock),
    Door(Prefs.User.door),
    Intercom(Prefs.User.intercom),
    AccessCode(Prefs.User.accessCode),
    Floor(Prefs.User.floor),
    Remarks(Prefs.User.remarks),
    ApartmentName(Prefs.User.apartmentName);

    @JvmOverloads
    fun get(or: String = "") = pref.get(or)
}
