/*
 * Classifies response media types. isParseable accepts textual kinds by their top-level type or by
 * keywords in the subtype. notParseable matches five exact binary types whose bodies should be
 * left unread, and LoggingInterceptor uses it to skip them. The two checks are independent, so a
 * type such as application/pdf fails both.
 */
package cn.talrator.merchant.library.network.interceptor;

import okhttp3.MediaType;

public class ContentType {

    private static final String STREAM_CONTENT_TYPE = "application/octet-stream";
    private static final String APK_CONTENT_TYPE = "application/vnd.android.package-archive";

    private static final String JPEG_CONTENT_TYPE = "image/jpeg";
    private static final String JPG_CONTENT_TYPE = "image/jpg";
    private static final String PNG_CONTENT_TYPE = "image/png";

    /**
     * 是否可解析
     */
    public static boolean isParseable(MediaType type) {
        // Needs a non-null type, and then any one match is enough; application/problem+json passes
        // through the json subtype keyword.
        return null != type &&
                null != type.type() &&
                (isText(type) || isPlain(type) ||
                        isJson(type) || isForm(type) ||
                        isHtml(type) || isXml(type));
    }

    public static boolean notParseable(MediaType type) {
        // Null gives false, so a response without a content type is not treated as binary.
        if (null == type || null == type.type()) {
            return false;
        }

        // Compares the whole toString, so a type with parameters such as image/png; q=1 does not
        // match.
        if (type.toString().equals(APK_CONTENT_TYPE)) {
            return true;
        } else if (type.toString().equals(STREAM_CONTENT_TYPE)) {
            return true;
        } else if (type.toString().equals(PNG_CONTENT_TYPE)) {
            return true;
        } else if (type.toString().equals(JPG_CONTENT_TYPE)) {
            return true;
        } else if (type.toString().equals(JPEG_CONTENT_TYPE)) {
            return true;
        }

        return false;
    }

    private static boolean isText(MediaType type) {
        if (null != type && null != type.type()) {
            return "text".equals(type.type());
        }
        return false;
    }

    private static boolean isPlain(MediaType type) {
        if (null != type && null != type.subtype()) {
            // Substring match on the lower-cased subtype, so "plain" inside a longer subtype also
            // counts.
            return type.subtype().toLowerCase().contains("plain");
        }
        return false;
    }

    private static boolean isJson(MediaType type) {
        if (null != type && null != type.subtype()) {
            return type.subtype().toLowerCase().contains("json");
        }
        return false;
    }

    private static boolean isXml(MediaType type) {
        if (null != type && null != type.subtype()) {
            return type.subtype().toLowerCase().contains("xml");
        }
        return false;
    }

    private static boolean isHtml(MediaType type) {
        if (null != type && null != type.subtype()) {
            return type.subtype().toLowerCase().contains("html");
        }
        return false;
    }

    private static boolean isForm(MediaType type) {
        if (null != type && null != type.subtype()) {
            return type.subtype().toLowerCase().contains("x-www-form-urlencoded");
        }
        return false;
    }

}
