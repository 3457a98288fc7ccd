package shopserver;

/**
 * A rule of the stand-in backend failed: the answer carries this code and message (see ShopServer).
 * Codes are the app's own (net/retrofit/ResponseCode.java, src/main/assets/ResultCode.properties).
 */
public class ApiException extends RuntimeException {
    public static final String SYSTEM = "K-000001";         // 系统异常
    public static final String PARAM = "K-000009";          // 参数不正确
    public static final String TOKEN = "K-000015";          // 登录信息已失效，请重新登录
    public static final String NO_USER = "K-010001";        // 该账号不存在
    public static final String WRONG_PASSWORD = "K-010002"; // 密码（邀请码）错误
    public static final String WRONG_SMS = "K-010003";      // 验证码错误或已失效
    public static final String USER_EXISTS = "K-010004";    // 该手机号已注册
    public static final String OUT_OF_STOCK = "K-050001";   // 商品库存不足
    public static final String ORDER_STATE = "K-050002";    // 订单状态已改变，不能进行此操作
    public static final String COUPON_TAKEN = "K-080001";   // 优惠券已领取

    public final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }
}
