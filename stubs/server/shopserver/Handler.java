package shopserver;

/** One endpoint of the stand-in backend (see ShopServer): the returned object becomes the answer's "context". */
public interface Handler {
    Object handle(Call c) throws ApiException;
}
