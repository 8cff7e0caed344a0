package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // By name, so the app's mapper is loaded on first use.
    addMapper("com.nordanex.thor");
  }
}
