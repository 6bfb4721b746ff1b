package androidx.databinding;

/** The app-level mapper DataBindingUtil loads (generated per app by the data-binding compiler). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velrobex.mail.DataBinderMapperImpl());
  }
}
