/*
 * A runtime-visible method annotation carrying one string, empty by default;
 * MyGsonConverterFactory reads it from the called method and passes it to its response converters.
 */
package cn.talrator.merchant.library.network.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注在接口方法上的Api信息, 解析响应时会写入结果实体
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiInfo {
    String value() default "";
}
