/*
 * Holds a built-in table of countries and looks up entries by two-letter code or by dialling code.
 * Each entry has a lowercase two-letter code, a dialling code, an English name and an Arabic name.
 * Both lookups call getMasterCountries, which builds a new list on every call, so the calls share
 * no state and edits to a returned Country never reach the table. The lookups scan the whole list
 * without stopping early, so when several entries match, the one added last wins, and the order of
 * the add calls decides which entry a shared dialling code returns. Country carries Gson field
 * names and is Serializable, so the same type can be read from JSON or passed on as a serialized
 * object.
 */
package com.hello.callerid.application.helpers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Has no fields of its own; every lookup works on a list built again from scratch, so there is
 * nothing to initialise or reset between calls.
 */
object Countries {
    /**
     * Compares ignoring case, so "JO", "jo" and "Jo" all return the Jordan entry. Returns null
     * when nothing matches, for example an empty string, a three-letter code or a code with
     * surrounding spaces, since the table holds only bare two-letter values.
     */
    fun getCountryByCountryCode(countryCode: String): Country? {
        // Stays null unless the loop finds a match, which gives the null result for unknown codes
        // without a separate check.
        var match: Country? = null
        for (country in getMasterCountries()) {
            if (country.countryCode.equals(countryCode, ignoreCase = true)) {
                // Overwrites instead of returning, so the loop always runs to the end and the last
                // match wins. The two-letter codes in the table appear once each, so at most one
                // entry can match here.
                match = country
            }
        }
        return match
    }

    /**
     * Uses exact string equality, so the input must be in the stored form: digits only, with no
     * plus sign, leading zeros or spaces. "962" finds Jordan, but "+962" or "00962" return null.
     * Several entries share a code, and the last one in list order is returned. "1" matches
     * Canada, Puerto Rico and United States and returns United States. "44" returns United Kingdom
     * rather than Isle Of Man, "7" returns Russian Federation rather than Kazakhstan, "61" returns
     * Cocos (keeling) Islands rather than Australia, and "39" returns the Holy See rather than
     * Italy.
     */
    fun getCountryDailingCode(dailingCode: String): Country? {
        // Starts as null so that an unmatched or empty input falls through to a null result.
        var match: Country? = null
        for (country in getMasterCountries()) {
            // In Kotlin, == on strings compares their content, not object identity, so an input
            // built at runtime still matches the stored literal.
            if (country.dailingCode == dailingCode) {
                // Each later entry with the same code replaces the earlier one, which is what
                // makes list order decide the result for shared codes.
                match = country
            }
        }
        return match
    }

    /**
     * Builds the 205 entries into a new ArrayList on every call, so each lookup allocates the
     * whole table again. Callers may sort or change the list they get back without affecting any
     * other call. The insertion order is part of the behaviour: getCountryDailingCode returns the
     * last entry with a given dialling code, so moving a line can change which country a shared
     * code resolves to.
     */
    fun getMasterCountries(): List<Country> {
        // Declared mutable only so the entries can be added one by one; the return type hides the
        // add methods from callers.
        val countries: MutableList<Country> = ArrayList()
        countries.add(Country("af", "93", "Afghanistan", "أفغانستان"))
        countries.add(Country("al", "355", "Albania", "ألبانيا"))
        countries.add(Country("dz", "213", "Algeria", "الجزائر"))
        countries.add(Country("ad", "376", "Andorra", "أندورا"))
        countries.add(Country("ao", "244", "Angola", "أنغولا"))
        countries.add(Country("aq", "672", "Antarctica", "القطب الجنوبي"))
        countries.add(Country("ar", "54", "Argentina", "الأرجنتين"))
        countries.add(Country("am", "374", "Armenia", "أرمينيا"))
        countries.add(Country("aw", "297", "Aruba", "اروبا"))
        countries.add(Country("au", "61", "Australia", "أستراليا"))
        countries.add(Country("at", "43", "Austria", "النمسا"))
        countries.add(Country("az", "994", "Azerbaijan", "أذربيجان"))
        countries.add(Country("bh", "973", "Bahrain", "البحرين"))
        countries.add(Country("bd", "880", "Bangladesh", "بنغلاديش"))
        countries.add(Country("by", "375", "Belarus", "روسيا البيضاء"))
        countries.add(Country("be", "32", "Belgium", "بلجيكا"))
        countries.add(Country("bz", "501", "Belize", "بليز"))
        countries.add(Country("bj", "229", "Benin", "بنين"))
        countries.add(Country("bt", "975", "Bhutan", "بوتان"))
        countries.add(Country("bo", "591", "Bolivia, Plurinational State Of", "دولة بوليفيا المتعددة القوميات"))
        countries.add(Country("ba", "387", "Bosnia And Herzegovina", "البوسنة والهرسك"))
        countries.add(Country("bw", "267", "Botswana", "بوتسوانا"))
        countries.add(Country("br", "55", "Brazil", "البرازيل"))
        countries.add(Country("bn", "673", "Brunei Darussalam", "بروناي دار السلام"))
        countries.add(Country("bg", "359", "Bulgaria", "بلغاريا"))
        countries.add(Country("bf", "226", "Burkina Faso", "بوركينا فاسو"))
        countries.add(Country("mm", "95", "Myanmar", "ميانمار"))
        countries.add(Country("bi", "257", "Burundi", "بوروندي"))
        countries.add(Country("kh", "855", "Cambodia", "كمبوديا"))
        countries.add(Country("cm", "237", "Cameroon", "الكاميرون"))
        // First of three entries with dialling code "1". A lookup by "1" never returns Canada,
        // because Puerto Rico and United States come after it.
        countries.add(Country("ca", "1", "Canada", "كندا"))
        countries.add(Country("cv", "238", "Cape Verde", "الرأس الأخضر"))
        countries.add(Country("cf", "236", "Central African Republic", "جمهورية أفريقيا الوسطى"))
        countries.add(Country("td", "235", "Chad", "تشاد"))
        countries.add(Country("cl", "56", "Chile", "شيلي"))
        countries.add(Country("cn", "86", "China", "الصين"))
        // Shares "61" with Australia before it and Cocos (keeling) Islands after it, so a
        // dialling-code lookup by "61" returns neither this entry nor Australia.
        countries.add(Country("cx", "61", "Christmas Island", "جزيرة الكريسماس"))
        countries.add(Country("cc", "61", "Cocos (keeling) Islands", "جزر كوكوس (كيلينغ)"))
        countries.add(Country("co", "57", "Colombia", "كولومبيا"))
        countries.add(Country("km", "269", "Comoros", "جزر القمر"))
        countries.add(Country("cg", "242", "Congo", "الكونغو"))
        countries.add(Country("cd", "243", "Congo, The Democratic Republic Of The", "الكونغو، جمهورية الكونغو الديمقراطية لل"))
        countries.add(Country("ck", "682", "Cook Islands", "جزر كوك"))
        countries.add(Country("cr", "506", "Costa Rica", "كوستاريكا"))
        countries.add(Country("hr", "385", "Croatia", "كرواتيا"))
        countries.add(Country("cu", "53", "Cuba", "كوبا"))
        countries.add(Country("cy", "357", "Cyprus", "قبرص"))
        countries.add(Country("cz", "420", "Czech Republic", "جمهورية التشيك"))
        countries.add(Country("dk", "45", "Denmark", "الدنمارك"))
        countries.add(Country("dj", "253", "Djibouti", "جيبوتي"))
        countries.add(Country("tl", "670", "Timor-leste", "تيمور الشرقية"))
        countries.add(Country("ec", "593", "Ecuador", "الإكوادور"))
        countries.add(Country("eg", "20", "Egypt", "مصر"))
        countries.add(Country("sv", "503", "El Salvador", "السلفادور"))
        countries.add(Country("gq", "240", "Equatorial Guinea", "غينيا الاستوائية"))
        countries.add(Country("er", "291", "Eritrea", "إريتريا"))
        countries.add(Country("ee", "372", "Estonia", "استونيا"))
        countries.add(Country("et", "251", "Ethiopia", "إثيوبيا"))
        countries.add(Country("fk", "500", "Falkland Islands (malvinas)", "جزر فوكلاند (مالفيناس)"))
        countries.add(Country("fo", "298", "Faroe Islands", "جزر فارو"))
        countries.add(Country("fj", "679", "Fiji", "فيجي"))
        countries.add(Country("fi", "358", "Finland", "فنلندا"))
        countries.add(Country("fr", "33", "France", "فرنسا"))
        countries.add(Country("pf", "689", "French Polynesia", "بولينيزيا الفرنسية"))
        countries.add(Country("ga", "241", "Gabon", "الغابون"))
        countries.add(Country("gm", "220", "Gambia", "غامبيا"))
        countries.add(Country("ge", "995", "Georgia", "جورجيا"))
        countries.add(Country("de", "49", "Germany", "ألمانيا"))
        countries.add(Country("gh", "233", "Ghana", "غانا"))
        countries.add(Country("gi", "350", "Gibraltar", "جبل طارق"))
        countries.add(Country("gr", "30", "Greece", "اليونان"))
        countries.add(Country("gl", "299", "Greenland", "غرينلاند"))
        countries.add(Country("gt", "502", "Guatemala", "غواتيمالا"))
        countries.add(Country("gn", "224", "Guinea", "غينيا"))
        countries.add(Country("gw", "245", "Guinea-bissau", "غينيا بيساو"))
        countries.add(Country("gy", "592", "Guyana", "غيانا"))
        countries.add(Country("ht", "509", "Haiti", "هايتي"))
        countries.add(Country("hn", "504", "Honduras", "هندوراس"))
        countries.add(Country("hk", "852", "Hong Kong", "هونغ كونغ"))
        countries.add(Country("hu", "36", "Hungary", "المجر"))
        countries.add(Country("in", "91", "India", "الهند"))
        countries.add(Country("id", "62", "Indonesia", "إندونيسيا"))
        countries.add(Country("ir", "98", "Iran, Islamic Republic Of", "جمهورية إيران الإسلامية "))
        countries.add(Country("iq", "964", "Iraq", "العراق"))
        countries.add(Country("ie", "353", "Ireland", "ايرلندا"))
        // Shares "44" with United Kingdom, which is added later, so a lookup by "44" returns
        // United Kingdom and never this entry.
        countries.add(Country("im", "44", "Isle Of Man", "جزيرة آيل أوف مان"))
        countries.add(Country("il", "972", "palastain", "فلسطين"))
        // Shares "39" with the Holy See entry near the end of the list, so a lookup by "39" does
        // not return Italy.
        countries.add(Country("it", "39", "Italy", "إيطاليا"))
        countries.add(Country("ci", "225", "Côte D'ivoire", "كوت ديفوار"))
        countries.add(Country("jp", "81", "Japan", "اليابان"))
        countries.add(Country("jo", "962", "Jordan", "الأردن"))
        // Shares "7" with Russian Federation, added later, which is therefore the entry a lookup
        // by "7" returns.
        countries.add(Country("kz", "7", "Kazakhstan", "كازاخستان"))
        countries.add(Country("ke", "254", "Kenya", "كينيا"))
        countries.add(Country("ki", "686", "Kiribati", "كيريباس"))
        countries.add(Country("kw", "965", "Kuwait", "الكويت"))
        countries.add(Country("kg", "996", "Kyrgyzstan", "قيرغيزستان"))
        countries.add(Country("la", "856", "Lao People's Democratic Republic", "جمهورية لاو الديمقراطية الشعبية"))
        countries.add(Country("lv", "371", "Latvia", "لاتفيا"))
        countries.add(Country("lb", "961", "Lebanon", "لبنان"))
        countries.add(Country("ls", "266", "Lesotho", "ليسوتو"))
        countries.add(Country("lr", "231", "Liberia", "ليبيريا"))
        countries.add(Country("ly", "218", "Libya", "ليبيا"))
        countries.add(Country("li", "423", "Liechtenstein", "ليختنشتاين"))
        countries.add(Country("lt", "370", "Lithuania", "ليتوانيا"))
        countries.add(Country("lu", "352", "Luxembourg", "لوكسمبورغ"))
        countries.add(Country("mo", "853", "Macao", "ماكاو"))
        countries.add(Country("mk", "389", "Macedonia, The Former Yugoslav Republic Of", "مقدونيا، الجمهورية اليوغوسلافية السابقة"))
        countries.add(Country("mg", "261", "Madagascar", "مدغشقر"))
        countries.add(Country("mw", "265", "Malawi", "ملاوي"))
        countries.add(Country("my", "60", "Malaysia", "ماليزيا"))
        countries.add(Country("mv", "960", "Maldives", "جزر المالديف"))
        countries.add(Country("ml", "223", "Mali", "مالي"))
        countries.add(Country("mt", "356", "Malta", "مالطا"))
        countries.add(Country("mh", "692", "Marshall Islands", "جزر مارشال"))
        countries.add(Country("mr", "222", "Mauritania", "موريتانيا"))
        countries.add(Country("mu", "230", "Mauritius", "موريشيوس"))
        countries.add(Country("yt", "262", "Mayotte", "مايوت"))
        countries.add(Country("mx", "52", "Mexico", "المكسيك"))
        countries.add(Country("fm", "691", "Micronesia, Federated States Of", "ولايات ميكرونيزيا الموحدة من"))
        countries.add(Country("md", "373", "Moldova, Republic Of", "جمهورية مولدوفا"))
        countries.add(Country("mc", "377", "Monaco", "موناكو"))
        countries.add(Country("mn", "976", "Mongolia", "منغوليا"))
        countries.add(Country("me", "382", "Montenegro", "الجبل الأسود"))
        countries.add(Country("ma", "212", "Morocco", "المغرب"))
        countries.add(Country("mz", "258", "Mozambique", "موزمبيق"))
        countries.add(Country("na", "264", "Namibia", "ناميبيا"))
        countries.add(Country("nr", "674", "Nauru", "ناورو"))
        countries.add(Country("np", "977", "Nepal", "نيبال"))
        countries.add(Country("nl", "31", "Netherlands", "هولندا"))
        countries.add(Country("nc", "687", "New Caledonia", "كاليدونيا الجديدة"))
        countries.add(Country("nz", "64", "New Zealand", "نيوزيلندا"))
        countries.add(Country("ni", "505", "Nicaragua", "نيكاراغوا"))
        countries.add(Country("ne", "227", "Niger", "النيجر"))
        countries.add(Country("ng", "234", "Nigeria", "نيجيريا"))
        countries.add(Country("nu", "683", "Niue", "نيويي"))
        countries.add(Country("kp", "850", "Korea, Democratic People's Republic Of", "كوريا الديمقراطية الشعبية وتضمينه في جمهورية"))
        countries.add(Country("no", "47", "Norway", "النرويج"))
        countries.add(Country("om", "968", "Oman", "عمان"))
        countries.add(Country("pk", "92", "Pakistan", "باكستان"))
        countries.add(Country("pw", "680", "Palau", "بالاو"))
        countries.add(Country("pa", "507", "Panama", "بنما"))
        countries.add(Country("pg", "675", "Papua New Guinea", "بابوا غينيا الجديدة"))
        countries.add(Country("py", "595", "Paraguay", "باراغواي"))
        countries.add(Country("pe", "51", "Peru", "بيرو"))
        countries.add(Country("ph", "63", "Philippines", "الفلبين"))
        countries.add(Country("pn", "870", "Pitcairn", "بيتكيرن"))
        countries.add(Country("pl", "48", "Poland", "بولندا"))
        countries.add(Country("pt", "351", "Portugal", "البرتغال"))
        // Sits between Canada and United States, all with "1", so it is shadowed by United States
        // in a dialling-code lookup but still found by its own code "pr".
        countries.add(Country("pr", "1", "Puerto Rico", "بورتوريكو"))
        countries.add(Country("qa", "974", "Qatar", "قطر"))
        countries.add(Country("ro", "40", "Romania", "رومانيا"))
        countries.add(Country("ru", "7", "Russian Federation", "الاتحاد الروسي"))
        countries.add(Country("rw", "250", "Rwanda", "رواندا"))
        countries.add(Country("bl", "590", "Saint Barthélemy", "سانت بارتيليمي"))
        countries.add(Country("ws", "685", "Samoa", "ساموا"))
        countries.add(Country("sm", "378", "San Marino", "سان مارينو"))
        countries.add(Country("st", "239", "Sao Tome And Principe", "ساو تومي وبرينسيبي"))
        countries.add(Country("sa", "966", "Saudi Arabia", "المملكة العربية السعودية"))
        countries.add(Country("sn", "221", "Senegal", "السنغال"))
        countries.add(Country("rs", "381", "Serbia", "صربيا"))
        countries.add(Country("sc", "248", "Seychelles", "سيشيل"))
        countries.add(Country("sl", "232", "Sierra Leone", "سيراليون"))
        countries.add(Country("sg", "65", "Singapore", "سنغافورة"))
        countries.add(Country("sk", "421", "Slovakia", "سلوفاكيا"))
        countries.add(Country("si", "386", "Slovenia", "سلوفينيا"))
        countries.add(Country("sb", "677", "Solomon Islands", "جزر سليمان"))
        countries.add(Country("so", "252", "Somalia", "الصومال"))
        countries.add(Country("za", "27", "South Africa", "جنوب أفريقيا"))
        countries.add(Country("kr", "82", "Korea, Republic Of", "جمهورية كوريا"))
        countries.add(Country("es", "34", "Spain", "اسبانيا"))
        countries.add(Country("lk", "94", "Sri Lanka", "سريلانكا"))
        countries.add(Country("sh", "290", "Saint Helena, Ascension And Tristan Da Cunha", "سانت هيلانة وأسنسيون وتريستان دا كونها"))
        countries.add(Country("pm", "508", "Saint Pierre And Miquelon", "سان بيار وميكلون"))
        countries.add(Country("sd", "249", "Sudan", "السودان"))
        countries.add(Country("sr", "597", "Suriname", "سورينام"))
        countries.add(Country("sz", "268", "Swaziland", "سوازيلاند"))
        countries.add(Country("se", "46", "Sweden", "السويد"))
        countries.add(Country("ch", "41", "Switzerland", "سويسرا"))
        countries.add(Country("sy", "963", "Syrian Arab Republic", "سوريا"))
        countries.add(Country("tw", "886", "Taiwan, Province Of China", "مقاطعة تايوان الصينية"))
        countries.add(Country("tj", "992", "Tajikistan", "طاجيكستان"))
        countries.add(Country("tz", "255", "Tanzania, United Republic Of", "جمهورية تنزانيا المتحدة"))
        countries.add(Country("th", "66", "Thailand", "تايلاند"))
        countries.add(Country("tg", "228", "Togo", "توغو"))
        countries.add(Country("tk", "690", "Tokelau", "توكيلاو"))
        countries.add(Country("to", "676", "Tonga", "تونغا"))
        countries.add(Country("tn", "216", "Tunisia", "تونس"))
        countries.add(Country("tr", "90", "Turkey", "تركيا"))
        countries.add(Country("tm", "993", "Turkmenistan", "تركمانستان"))
        countries.add(Country("tv", "688", "Tuvalu", "توفالو"))
        countries.add(Country("ae", "971", "United Arab Emirates", "الإمارات العربية المتحدة"))
        countries.add(Country("ug", "256", "Uganda", "أوغندا"))
        countries.add(Country("gb", "44", "United Kingdom", "المملكة المتحدة"))
        countries.add(Country("ua", "380", "Ukraine", "أوكرانيا"))
        countries.add(Country("uy", "598", "Uruguay", "أوروغواي"))
        // Last entry with "1", so getCountryDailingCode("1") returns this one.
        countries.add(Country("us", "1", "United States", "الولايات المتحدة الأمريكية"))
        countries.add(Country("uz", "998", "Uzbekistan", "أوزبكستان"))
        countries.add(Country("vu", "678", "Vanuatu", "فانواتو"))
        countries.add(Country("va", "39", "Holy See (vatican City State)", "الكرسي الرسولي (دولة الفاتيكان)"))
        countries.add(Country("ve", "58", "Venezuela, Bolivarian Republic Of", "فنزويلا، جمهورية البوليفارية"))
        countries.add(Country("vn", "84", "Viet Nam", "فيتنام"))
        countries.add(Country("wf", "681", "Wallis And Futuna", "واليس وفوتونا"))
        countries.add(Country("ye", "967", "Yemen", "اليمن"))
        countries.add(Country("zm", "260", "Zambia", "زامبيا"))
        countries.add(Country("zw", "263", "Zimbabwe", "زيمبابوي"))
        return countries
    }

    /**
     * All four fields are var and hold strings. The Gson names map JSON keys iso_code,
     * dailing_code, name and name_ar onto countryCode, dailingCode, countryName and countryNameAr.
     * Because all fields are strings, a Country can be serialized with plain Java serialization
     * without extra handling. It is a plain class, not a data class, and does not override equals
     * or hashCode, so two instances with the same values are not equal. Two lookups for the same
     * code return different objects, since the table is rebuilt each time.
     */
    class Country(
            @SerializedName("iso_code") var countryCode: String,
            @SerializedName(value = "dailing_code") var dailingCode: String,
            @SerializedName(value = "name") var countryName: String,
            @SerializedName(value = "name_ar") var countryNameAr: String,
    ) : Serializable {

        /**
         * Puts every field in single quotes inside Country{...}. For example, the Jordan entry
         * prints as Country{countryCode='jo', dailingCode='962', countryName='Jordan',
         * countryNameAr='الأردن'}. Gives readable output in logs; nothing in the lookups depends
         * on it.
         */
        override fun toString(): String {
            return "Country{" +
                    "countryCode='" + countryCode + '\'' +
                    ", dailingCode='" + dailingCode + '\'' +
                    ", countryName='" + countryName + '\'' +
                    ", countryNameAr='" + countryNameAr + '\'' +
                    '}'
        }
    }
}
