package app.resources;

/**
 * A one-element array of attribute ids; its order is fixed here.
 */
public abstract class AttrIds {
  // 스타일 속성 id 목록
  public static final int[] styleIds = {2130969689};
}
