package cn.talrator.merchant.library.mvp.model.bean;

/**
 * Gson 排除标记：此类型的字段不参与序列化（见 RepositoryManager）
 */
public final class Ignore {
}
