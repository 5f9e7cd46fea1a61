#!/usr/bin/env python3
"""Stand-in for the app's two servers, run on this machine (not part of the app's classes).

- The wallpaper API (app/service/ApiService.java): its two GET endpoints answer the ApiResponse
  envelope that model/ApiResponse, CategoryResponse and WallpaperResponse read, built from a folder
  given at the start: a category for each sub-folder, a wallpaper for each image in it; the images
  themselves are served under /images/.
- The event log's tracking endpoint (c6/TrackingApi.java, POST events): each posted event is
  appended as one JSON line to the file given at the start and answered with a TrackingResponse;
  with --refuse it answers 503 and keeps nothing, so the app's failure path runs.

Usage: python3 stubs/server/standin_server.py --port 8099 [--images DIR] [--events FILE] [--refuse]
Point the app at http://127.0.0.1:PORT/ through its settings (see the README).
"""
import argparse
import json
import mimetypes
import os
import time
from http.server import HTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs, quote, unquote

WALLPAPERS = "/13384ffc9d8bdb21c53c6f72d46f7866"
CATEGORIES = "/5d0cb12f8c9ad6845110317afc6e2183"
IMAGE_TYPES = (".png", ".jpg", ".jpeg", ".webp", ".gif")
NEW_SECONDS = 7 * 24 * 3600  # an image added to the folder within a week is new (the list's first group)


def scan(folder):
    """Categories and wallpapers read from the folder as it is now."""
    categories, wallpapers = [], []
    if not folder or not os.path.isdir(folder):
        return categories, wallpapers
    for name in sorted(os.listdir(folder)):
        sub = os.path.join(folder, name)
        if not os.path.isdir(sub):
            continue
        images = sorted(f for f in os.listdir(sub) if f.lower().endswith(IMAGE_TYPES))
        category = {"id": len(categories) + 1, "name": name, "description": None,
                    "image_url": None, "image_thumb": None, "weight": len(categories),
                    "version": 1, "type": "image", "is_new": False, "price": 0}
        if images:
            category["image_url"] = category["image_thumb"] = "images/%s/%s" % (quote(name), quote(images[0]))
        categories.append(category)
        for image in images:
            path = "images/%s/%s" % (quote(name), quote(image))
            added = int(os.path.getmtime(os.path.join(sub, image)))
            wallpapers.append({"id": len(wallpapers) + 1, "name": os.path.splitext(image)[0],
                               "image_url": path, "image_thumb": path, "category_id": category,
                               "price": 0, "weight": len(wallpapers), "is_reward": False,
                               "is_new": time.time() - added < NEW_SECONDS, "version": 1,
                               "created_at": added, "updated_at": added})
    return categories, wallpapers


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, kind="application/json"):
        if isinstance(body, (dict, list)):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def base(self):
        return "http://%s/" % self.headers.get("Host", "127.0.0.1:%d" % self.server.server_port)

    def envelope(self, data, limit):
        now = int(time.time())
        return {"status": True, "data": data, "total": len(data), "page": 1, "limit": limit,
                "created_at": now, "updated_at": now}

    def absolute(self, item):
        item = dict(item)
        for key in ("image_url", "image_thumb"):
            if item.get(key):
                item[key] = self.base() + item[key]
        if isinstance(item.get("category_id"), dict):
            item["category_id"] = self.absolute(item["category_id"])
        return item

    def do_GET(self):
        url = urlsplit(self.path)
        categories, wallpapers = scan(self.server.images)
        if url.path == CATEGORIES:
            self.send(200, self.envelope([self.absolute(c) for c in categories], len(categories)))
        elif url.path == WALLPAPERS:
            limit = int(parse_qs(url.query).get("limit", [len(wallpapers)])[0])
            self.send(200, self.envelope([self.absolute(w) for w in wallpapers[:limit]], limit))
        elif url.path.startswith("/images/") and self.server.images:
            root = os.path.realpath(self.server.images)
            path = os.path.realpath(os.path.join(root, unquote(url.path[len("/images/"):])))
            if not path.startswith(root + os.sep) or not os.path.isfile(path):
                return self.send(404, {"status": False, "error_code": 404, "message": "not found"})
            with open(path, "rb") as f:
                self.send(200, f.read(), mimetypes.guess_type(path)[0] or "application/octet-stream")
        else:
            self.send(404, {"status": False, "error_code": 404, "message": "not found"})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0) or 0))
        if urlsplit(self.path).path != "/events":
            return self.send(404, {"status": False, "error_code": 404, "message": "not found"})
        if self.server.refuse:
            return self.send(503, {"status": False, "error_code": 503, "message": "refused"})
        try:
            event = json.loads(body or b"null")
        except ValueError:
            return self.send(400, {"status": False, "error_code": 400, "message": "bad request"})
        if self.server.events:
            with open(self.server.events, "a") as f:
                f.write(json.dumps(event) + "\n")
        self.send(200, {"status": True, "error_code": 0, "message": "ok"})


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8099)
    parser.add_argument("--images", help="folder with one sub-folder of images a category")
    parser.add_argument("--events", help="file that received events are appended to, one JSON line each")
    parser.add_argument("--refuse", action="store_true", help="answer every posted event with 503")
    args = parser.parse_args()
    server = HTTPServer(("127.0.0.1", args.port), Handler)
    server.images, server.events, server.refuse = args.images, args.events, args.refuse
    print("stand-in server on http://127.0.0.1:%d/" % server.server_port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
